// Stand-in for the view model provider: a gives the store's view model of a class, made by the factory when absent.
package M6

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class f_2(private val store: MutableMap<Any, Any>, private val factory: (KClass<*>) -> Any) {
    fun <T : Any> a(modelClass: KClass<T>): T = store.getOrPut(modelClass) { factory(modelClass) } as T

    companion object {
        fun b(store: Any?, factory: Any?, defaults: Int): f_2 =
            f_2(store as MutableMap<Any, Any>, factory as (KClass<*>) -> Any)
    }
}
