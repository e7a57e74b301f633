// Stand-in for a modifier chain: combine puts another modifier after this one.
package modifier

interface Theme {
    fun combine(other: Theme): Theme = if (other === BaseTheme) this else CombinedTheme(this, other)
}
