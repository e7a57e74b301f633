// Stand-in for the error event builder: a map holding an "error" map of the given fields.
package events

object ErrorEvents {
    fun create(
        code: String,
        message: String?,
        localizedMessage: String?,
        stripeErrorCode: String?,
        declineCode: String?,
        type: String?,
    ): Map<String, Any?> = mapOf(
        "error" to mapOf(
            "code" to code,
            "message" to message,
            "localizedMessage" to localizedMessage,
            "stripeErrorCode" to stripeErrorCode,
            "declineCode" to declineCode,
            "type" to type,
        ),
    )
}
