package app.coroutine

import continuations.SuspendLambda
import functions.Function2
import kotlin.coroutines.Continuation

/** Kind 2: the suspend predicate that accepts a duration scale above 0. */
class ScalePredicate(@JvmField val kind: Int, completion: Continuation<*>?) : SuspendLambda(2, completion), Function2 {
    private var scale: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val predicate = ScalePredicate(kind, completion)
        predicate.scale = value
        return predicate
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ScalePredicate).invokeSuspend(Unit)

    public override fun invokeSuspend(result: Any?): Any? = (scale as Float) > 0.0f
}
