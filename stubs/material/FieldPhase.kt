// Stand-in for a text field's phases: focused, or unfocused with or without text.
package material

enum class FieldPhase { Focused, UnfocusedEmpty, UnfocusedNotEmpty }
