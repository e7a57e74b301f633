// Stand-in for a text field value: keeps its selection (start in the high 32 bits, end in the low).
package text

class TextValue(@JvmField val selection: Long)
