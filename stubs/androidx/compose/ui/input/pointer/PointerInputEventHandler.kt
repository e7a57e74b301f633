// Stand-in for the pointer input handler: the block a pointer node runs with itself as scope.
package androidx.compose.ui.input.pointer

import kotlin.coroutines.Continuation

fun interface PointerInputEventHandler {
    fun invoke(scope: Any?, continuation: Continuation<*>): Any?
}
