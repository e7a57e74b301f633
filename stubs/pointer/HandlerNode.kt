// Stand-in for a pointer handler node: keeps the target its handlers receive; and the handler scope.
package pointer

class HandlerNode(@JvmField val target: Any?)

interface HandlerScope
