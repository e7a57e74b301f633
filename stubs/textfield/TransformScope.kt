// Stand-in for the scope text transforms run on: the text they read and replace.
package textfield

import text.StyledText

class TransformScope(@JvmField var text: StyledText?)
