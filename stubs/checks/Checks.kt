// Stand-in for the state checks: illegalState throws IllegalStateException with the message.
package checks

object Checks {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
