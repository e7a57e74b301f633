package app.coroutine;

/**
 * How an animation moves from its initial to its target value (its spec).
 */
public interface AnimationConfig {
    long durationNanos();

    // The fraction of the way from the initial to the target value reached at a play time.
    float progress(long playTimeNanos);
}
