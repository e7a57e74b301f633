package app.platform

import app.runtime.FloatState

/** The scale that animations of a composition take their durations by, kept in [state]. */
class FloatTarget(initialScale: Float) {
    @JvmField
    val state = FloatState(initialScale)
}
