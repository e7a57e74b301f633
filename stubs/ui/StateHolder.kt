// Stand-in for a state holder: keeps the value it is set to.
package ui

class StateHolder {
    @JvmField var value: Any? = null
}
