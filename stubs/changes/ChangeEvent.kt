// Stand-in for a change event: keeps the new value.
package changes

class ChangeEvent(@JvmField val value: Any?)
