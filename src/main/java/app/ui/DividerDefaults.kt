package app.ui

/** The divider's fixed sizes, in dp: its line thickness and the space above and below it. */
object DividerDefaults {
    @JvmField val thickness: Float = 1.0f

    @JvmField val verticalPadding: Float = 8.0f
}
