// Stand-in for the layout locals: key is the key the layout value is provided under.
package layout

object LayoutLocals {
    @JvmField val key = Any()
}
