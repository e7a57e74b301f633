package app.prefs

import android.content.SharedPreferences

/** What a migration may read of shared preferences: only [keys], or every key when null. */
class PrefsView(private val prefs: SharedPreferences, private val keys: Set<String>?) {
    val all: Map<String, Any?>
        get() = prefs.all.filterKeys { keys == null || it in keys }
}
