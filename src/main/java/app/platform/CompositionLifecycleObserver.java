package app.platform;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ui.compose.LifecycleEventMapping;

/*
 * Follows the lifecycle of the owner a composition runs in: started between ON_START and ON_STOP,
 * resumed between ON_RESUME and ON_PAUSE. The runner that adds it removes it when it ends.
 */
public final class CompositionLifecycleObserver implements LifecycleEventObserver {

    public boolean started;

    public boolean resumed;

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (LifecycleEventMapping.$SwitchMap$androidx$lifecycle$Lifecycle$Event[event.ordinal()]) {
            case 1:
                this.started = true;
                break;
            case 2:
                this.started = false;
                break;
            case 3:
                this.resumed = true;
                break;
            case 4:
                this.resumed = false;
                break;
            default:
                break;
        }
    }
}
