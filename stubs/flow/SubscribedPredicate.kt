// Stand-in for the suspend predicate "a subscriber is there": true for a subscription count above 0.
package flow

import kotlin.coroutines.Continuation

class SubscribedPredicate(@JvmField val arity: Int, @JvmField val completion: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(count: Any?): Any? = (count as Int) > 0
}
