// Stand-in for an editor: whether it is read-only, and the callback told of a change of that.
package editor

class Editor(@JvmField var readOnly: Boolean, @JvmField val onChange: (Boolean) -> Any?)
