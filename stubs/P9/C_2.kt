// Stand-in for the coroutine scope: kotlinx's CoroutineScope under this name.
package P9

typealias C_2 = kotlinx.coroutines.CoroutineScope
