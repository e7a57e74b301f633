package app.coroutine;

/**
 * An animation between two fixed endpoints under a config, with the converter of its value type
 * and its initial velocity (null for none).
 */
public final class TargetAnimation {
    public final AnimationConfig config;

    public final Object converter;

    public final Object initialValue;

    public final Object targetValue;

    public final Object initialVelocity;

    public TargetAnimation(AnimationConfig config, Object converter, Object initialValue, Object targetValue, Object initialVelocity) {
        this.config = config;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocity = initialVelocity;
    }

    public long durationNanos() {
        return config.durationNanos();
    }

    // The value at a play time: the config's progress of the way from the initial to the target value.
    public Object valueAt(long playTimeNanos) {
        float initial = ((Number) initialValue).floatValue();
        float target = ((Number) targetValue).floatValue();
        return initial + (target - initial) * config.progress(Math.min(playTimeNanos, durationNanos()));
    }
}
