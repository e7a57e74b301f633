// Stand-in for a preferences snapshot: keeps its values by key and hands them back as a map.
package prefs

class OptionalValue<K>(private val values: Map<K, Any?>) {
    fun asMap(): Map<K, Any?> = values
}
