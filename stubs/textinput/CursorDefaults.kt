// Stand-in for the cursor defaults: THICKNESS in dp.
package textinput

object CursorDefaults {
    @JvmField val THICKNESS = 2.0f
}
