// Stand-in for a text field value: its text, selection and composition.
package input

data class FieldValue(val text: String, val selection: TextRange, val composition: TextRange?)
