// Stand-in for the scope a task is launched in: kotlinx's CoroutineScope.
package coroutines

typealias TaskScope = kotlinx.coroutines.CoroutineScope
