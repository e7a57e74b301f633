package app.prefs

import android.content.SharedPreferences

/**
 * Moves data out of shared preferences into a store: only [keys] (every key when null) and only
 * while shouldRunMigration accepts the store's data; [cleanUp] then removes what was moved.
 */
class PrefsMigration(
    @JvmField val prefs: Lazy<SharedPreferences>,
    @JvmField val keys: Set<String>?,
    private val shouldRunMigration: suspend (Any?) -> Boolean,
    private val migration: suspend (PrefsView, Any?) -> Any?
) {
    /** True when the data asks for it and the preferences still hold one of the keys. */
    suspend fun shouldMigrate(data: Any?): Boolean {
        if (!shouldRunMigration(data)) {
            return false
        }
        val stored = prefs.value.all.keys
        return if (keys == null) stored.isNotEmpty() else keys.any { it in stored }
    }

    suspend fun migrate(view: PrefsView, data: Any?): Any? = migration(view, data)

    fun cleanUp() {
        val editor = prefs.value.edit()
        if (keys == null) {
            editor.clear()
        } else {
            keys.forEach { editor.remove(it) }
        }
        editor.commit()
    }
}
