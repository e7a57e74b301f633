// Stand-in for the saved-state view model: a is its saved state handle.
package c4

class b_2(@JvmField val a: Any?)
