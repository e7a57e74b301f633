package app.coroutine;

/**
 * The entry a TrackedStateHolder currently holds: the state it put under tracking.
 */
public final class TrackedStateEntry {
    public final TrackedState state;

    public TrackedStateEntry(TrackedState state) {
        this.state = state;
    }
}
