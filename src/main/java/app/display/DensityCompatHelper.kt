package app.display

import android.content.Context

/**
 * Gives the display density that a context sees.
 */
interface DensityCompatHelper {
    fun getDensity(context: Context): Float
}
