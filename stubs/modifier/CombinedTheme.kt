// Stand-in for two modifiers chained: outer first, then inner.
package modifier

data class CombinedTheme(val outer: Theme, val inner: Theme) : Theme
