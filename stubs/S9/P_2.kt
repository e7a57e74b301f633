// Stand-in for the null array factory of combine: gives no array, so the combined values are used as they come.
package S9

class P_2 : Function0<Array<Any?>?> {
    override fun invoke(): Array<Any?>? = null

    companion object {
        @JvmField
        val a = P_2()
    }
}
