// Stand-in for the coroutine start modes: kotlinx's CoroutineStart.
package coroutines

typealias StartMode = kotlinx.coroutines.CoroutineStart
