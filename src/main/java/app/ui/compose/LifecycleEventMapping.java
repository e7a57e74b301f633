/*
 * Builds a table indexed by Lifecycle.Event ordinal that maps ON_START, ON_STOP, ON_RESUME and
 * ON_PAUSE to 1 to 4, so a switch can branch on fixed small ints; every other event's slot stays
 * 0.
 */
package app.ui.compose;

import androidx.lifecycle.Lifecycle;

/* Maps Lifecycle.Event ordinals to switch case indices. */
public abstract class LifecycleEventMapping {

    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        // Each store has its own try, so an event constant missing from the Lifecycle.Event loaded
        // at run time leaves only its slot at 0 instead of failing class initialization.
        try {
            mapping[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
