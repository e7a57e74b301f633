// Stand-in for a selection holder: the values provided to it, its selection and its bounds.
package selection

class SelectionHolder {
    @JvmField val provided = HashMap<Any, Any?>()
    @JvmField var selection: Bounds? = null
    @JvmField var bounds: Bounds? = null
}
