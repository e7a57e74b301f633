// Stand-in for the coroutine scope type: a kotlinx.coroutines CoroutineScope under this name.
package coroutines;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
