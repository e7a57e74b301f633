// Stand-in for the preferences edit: updates the store with a copy of the preferences that the transform edits.
package storage

import datastore.StoreImpl
import kotlin.coroutines.Continuation

object StoreEdits {
    fun edit(store: StoreImpl, transform: Function2<Any?, Any?, Any?>, continuation: Continuation<*>): Any? {
        val update: suspend (Any?) -> Any? = { preferences ->
            val edited = LinkedHashMap(preferences as Map<*, *>? ?: emptyMap<Any?, Any?>())
            (transform as suspend (Any?) -> Any?).invoke(edited)
            edited
        }
        return store.updateData(update as Function2<Any?, Any?, Any?>, continuation)
    }
}
