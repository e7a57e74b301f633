// Stand-in for the plugin logger: writes errors to android's log.
package util

import android.util.Log

class Logger(private val tag: String) {
    fun error(message: String, detail: String?, error: Throwable?) {
        Log.e(tag, "$message: $detail", error)
    }
}
