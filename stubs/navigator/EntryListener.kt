// Stand-in for a navigator's entry listener: told of an entry, its arguments and the entries newly added up to it.
package navigator

import android.os.Bundle
import navigation.BackStackEntry

fun interface EntryListener {
    fun onEntry(destination: Any?, args: Bundle, entry: BackStackEntry, added: List<Any?>)
}
