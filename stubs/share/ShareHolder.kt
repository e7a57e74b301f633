// Stand-in for the share plugin's holder: keeps the share state.
package share

class ShareHolder(@JvmField val state: Any?)
