// Stand-in for styled text: keeps its text.
package text

data class StyledText(val text: String)
