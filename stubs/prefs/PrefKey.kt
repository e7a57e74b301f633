// Stand-in for a preferences key: named, compared by name.
package prefs

data class PrefKey(val name: String)
