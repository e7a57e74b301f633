// Stand-in for a scoped lambda of a scroll owner: returns Unit.
package lambdas

import kotlin.coroutines.Continuation

class FlowCollectFnTwo(@JvmField val owner: Any?, completion: Continuation<*>?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
