// Stand-in for a text slot: its transforms (each run on a TransformScope) and its text.
package textfield

import text.StyledText

class ListSlot(@JvmField val transforms: List<Any?>, @JvmField var text: StyledText?)
