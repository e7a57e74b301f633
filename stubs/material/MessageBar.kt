// Stand-in for the message bar composable: a plain composable returning Unit.
package material

import runtime.Composer

object MessageBar {
    @JvmStatic
    fun content(
        message: Any?,
        modifier: Any?,
        containerColor: Long,
        contentColor: Long,
        actionColor: Long,
        elevation: Float,
        composer: Composer,
        changed: Int,
    ) {
    }
}
