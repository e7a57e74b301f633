// Stand-in for the result event builder: a map of the key to its value, plus the extra fields.
package events

object ResultEvents {
    fun create(key: String, value: Any?, extras: Map<String, Any?>): Map<String, Any?> = mapOf(key to value) + extras
}
