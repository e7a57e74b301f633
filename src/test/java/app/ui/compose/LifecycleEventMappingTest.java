/*
 * Feeds lifecycle events to CompositionLifecycleObserver and checks its two flags after each
 * event. ON_START sets started and ON_RESUME sets resumed. ON_PAUSE clears only resumed and
 * ON_STOP clears started. ON_CREATE, ON_ANY and ON_DESTROY change neither flag.
 */
package app.ui.compose;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;

import app.platform.CompositionLifecycleObserver;

import org.junit.Test;

public class LifecycleEventMappingTest {

    @Test
    public void observerFollowsEachEventThroughTheMapping() {
        // The owner is built with null; the flags checked below depend only on the events sent.
        LifecycleOwnerHolder owner = new LifecycleOwnerHolder(null);
        CompositionLifecycleObserver observer = new CompositionLifecycleObserver();

        observer.onStateChanged(owner, Lifecycle.Event.ON_START);
        assertTrue(observer.started);
        assertFalse(observer.resumed);
        observer.onStateChanged(owner, Lifecycle.Event.ON_RESUME);
        assertTrue(observer.resumed);
        // The other events reach no case.
        observer.onStateChanged(owner, Lifecycle.Event.ON_CREATE);
        observer.onStateChanged(owner, Lifecycle.Event.ON_ANY);
        observer.onStateChanged(owner, Lifecycle.Event.ON_DESTROY);
        assertTrue(observer.started && observer.resumed);
        observer.onStateChanged(owner, Lifecycle.Event.ON_PAUSE);
        assertFalse(observer.resumed);
        // Pausing leaves started set; only ON_STOP clears it.
        assertTrue(observer.started);
        observer.onStateChanged(owner, Lifecycle.Event.ON_STOP);
        assertFalse(observer.started);
    }
}
