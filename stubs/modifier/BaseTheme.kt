// Stand-in for the empty modifier: combining with it gives the other modifier.
package modifier

object BaseTheme : Theme {
    val INSTANCE: BaseTheme get() = this

    override fun combine(other: Theme): Theme = other
}
