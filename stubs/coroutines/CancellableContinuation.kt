// Stand-in for kotlinx's CancellableContinuationImpl: the same continuation, built with the resume mode first.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuationImpl

class CancellableContinuation<in T> private constructor(
    private val impl: CancellableContinuationImpl<T>
) : kotlinx.coroutines.CancellableContinuation<T> by impl {
    constructor(resumeMode: Int, delegate: Continuation<T>) : this(CancellableContinuationImpl(delegate, resumeMode))

    fun getResult(): Any? = impl.getResult()
}
