// Stand-in for a flow predicate (a suspend function taking the continuation last): kind 2 holds until the data store's final state.
package S9

import datastore.FinalState

class i0_2(arity: Int, continuation: Any?, kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = value !is FinalState
}
