/*
 * Adapts a Lifecycle given at construction into a LifecycleOwner; getLifecycle returns that one
 * instance, which case 0 of ScreenContentLambda receives in third.
 */
package app.ui.compose;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/* LifecycleOwner that exposes a fixed Lifecycle. */
public final class LifecycleOwnerHolder implements LifecycleOwner {

    public final Lifecycle lifecycle;

    public LifecycleOwnerHolder(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }
}
