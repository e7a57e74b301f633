// Stand-in for the state holder helper: sets the holder to the given value.
package android.support.v4.media.session

import kotlin.coroutines.Continuation
import ui.StateHolder

object a_2 {
    @JvmStatic
    fun i(holder: StateHolder, value: Any?, continuation: Continuation<*>): Any? {
        holder.value = value
        return Unit
    }
}
