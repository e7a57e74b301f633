// Stand-in for the write actor's consumer (a suspend function taking the continuation last): consumes queued messages until none remain.
package work

import datastore.WriteActor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ensureActive

class WorkLambda(private val actor: WriteActor, continuation: Any?, kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend {
            do {
                actor.scope.ensureActive()
                actor.consumeMessage(actor.messageQueue.receive())
            } while (actor.remainingMessages.value.decrementAndGet() != 0)
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
