package app.coroutine;

/**
 * Holds its current entry (null until one is set) in a mutable state.
 */
public final class TrackedStateHolder {
    public final d0.a0_2 current = d0.s_2.v(null);
}
