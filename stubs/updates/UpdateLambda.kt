// Stand-in for a preferences edit body (a suspend function taking the continuation last): sets the key to the value, or removes it for null.
package updates

import prefs.PrefKey

class UpdateLambda(private val key: PrefKey, private val value: Long?, continuation: Any?, kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(preferences: Any?, continuation: Any?): Any? {
        val edited = preferences as MutableMap<Any?, Any?>
        if (value == null) edited.remove(key) else edited[key] = value
        return Unit
    }
}
