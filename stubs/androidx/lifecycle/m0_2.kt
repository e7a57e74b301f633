// Stand-in for a view model: keeps the objects tied to it by key.
package androidx.lifecycle

open class m0_2 {
    @JvmField val tags = HashMap<String, Any>()
}
