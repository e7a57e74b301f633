package app.platform

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.provider.Settings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Flows of the system settings that a composition follows, one per application context. */
object ContextFlows {
    private val settingFlows = HashMap<Context, StateFlow<Float>>()

    /**
     * The animator duration scale: its current value at once, then each change the content
     * observer reports.
     */
    @JvmStatic
    fun settingFlow(context: Context): StateFlow<Float> = synchronized(settingFlows) {
        settingFlows.getOrPut(context) {
            val resolver = context.contentResolver
            val flow = MutableStateFlow(durationScale(resolver))
            resolver.registerContentObserver(
                Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE),
                false,
                object : ContentObserver(null) {
                    override fun onChange(selfChange: Boolean) {
                        flow.value = durationScale(resolver)
                    }
                }
            )
            flow
        }
    }

    private fun durationScale(resolver: ContentResolver): Float =
        Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
}
