// Stand-in for an action node: its optional start and end callbacks and its action (suspend functions of a continuation).
package action

class ActionNode(
    @JvmField val onStart: Function1<Any?, Any?>?,
    @JvmField val action: Function1<Any?, Any?>,
    @JvmField val onEnd: Function1<Any?, Any?>?,
)
