// Stand-in for an annotated range of text: its item and where it starts and ends.
package text

data class AnnotatedRange<T>(val item: T, val start: Int, val end: Int)
