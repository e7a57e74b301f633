// Stand-in for kotlin's suspend-lambda base: a continuation that runs invokeSuspend on resume and completes its completion when the body ends.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package continuations

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@Suppress("UNCHECKED_CAST")
abstract class SuspendLambda(val arity: Int, completion: Continuation<*>?) : Continuation<Any?>, Creatable {
    private val completion = completion as Continuation<Any?>?

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    protected abstract fun invokeSuspend(result: Any?): Any?

    // The body resumes from its stored label with the raw result (a value, or kotlin's failure
    // holder that its throwOnFailure throws); once it ends, its value or throwable completes the completion.
    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.value)
            if (value === COROUTINE_SUSPENDED) {
                return
            }
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
