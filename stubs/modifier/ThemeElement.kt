// Stand-in for one modifier element: its name and the values it was given.
package modifier

data class ThemeElement(val name: String, val values: List<Any?>) : Theme
