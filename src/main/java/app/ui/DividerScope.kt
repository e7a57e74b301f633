package app.ui

/** The receiver of a divider's content: the colour the divider is filled with. */
data class DividerScope(val color: Long)
