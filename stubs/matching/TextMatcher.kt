// Stand-in for a text matcher: match gives the first match of its pattern in a text, null when none.
package matching

class TextMatcher(private val pattern: Regex) {
    fun match(text: CharSequence): MatchResult? = pattern.find(text)
}
