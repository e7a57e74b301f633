// Stand-in for the polymorphic serializer: a is its base class.
package aa

import kotlin.reflect.KClass

class e_2(@JvmField val a: KClass<*>)
