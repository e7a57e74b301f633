// Stand-in for the navigation host composable: a plain composable returning Unit.
package material

import runtime.Composer

object NavHostKt {
    @JvmStatic
    fun navigationHost(route: Route, startDestination: Any?, builder: Any?, composer: Composer, changed: Int) {
    }
}
