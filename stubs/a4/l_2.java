// Stand-in for a lifecycle observer: keeps the last event it received.
package a4;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class l_2 implements LifecycleEventObserver {
    public Lifecycle.Event a;

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        this.a = event;
    }
}
