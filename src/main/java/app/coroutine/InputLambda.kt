package app.coroutine

import input.InputHandler
import input.InputState
import kotlin.coroutines.Continuation
import ui.InputScope

/**
 * The body of an input session, run in a scope of its own: onStart gets the text state, then the
 * input method starts and stays up until the session is cancelled.
 */
class InputLambda(
    @JvmField val inputScope: InputScope?,
    @JvmField val onStart: Function1<Any?, Any?>?,
    @JvmField val handler: InputHandler?,
    @JvmField val state: InputState?,
    @JvmField val completion: Continuation<*>?,
    @JvmField val id: Int
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        onStart?.invoke(state)
        inputScope!!.startInputMethod(handler, state)
    }
}
