// Stand-in for an animation builder: build gives the spec it was made with.
package animation

class Builder(@JvmField val spec: Any?) {
    fun build(): Any? = spec
}
