// Stand-in for the lifecycle event helpers: the events that move a lifecycle up to and down from a state (Lifecycle.Event.upTo, downFrom).
package androidx.lifecycle

object o_2 {
    @JvmStatic
    fun b(state: Lifecycle.State): Lifecycle.Event? = Lifecycle.Event.upTo(state)

    @JvmStatic
    fun a(state: Lifecycle.State): Lifecycle.Event? = Lifecycle.Event.downFrom(state)
}
