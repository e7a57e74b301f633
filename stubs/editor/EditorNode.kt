// Stand-in for a text input modifier node: keeps its two configs and the composition locals it reads.
package editor

class EditorNode(@JvmField val primaryConfig: Any?, @JvmField val secondaryConfig: Any?, @JvmField val locals: Map<Any, Any?>)
