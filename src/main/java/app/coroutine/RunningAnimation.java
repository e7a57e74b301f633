package app.coroutine;

/**
 * One animation of an infinite transition (its owner): its endpoints, the animation built from
 * them, and whether it finished or must restart on the next frame.
 */
public final class RunningAnimation {
    public final EffectStateHolder owner;

    public final Object converter;

    public Object initialValue;

    public Object targetValue;

    public TargetAnimation animation;

    public boolean isFinished;

    public boolean restartRequested;

    // The animated value, and the play time at which the current run started.
    public final d0.j0_2 value;

    public long playTimeOffsetNanos;

    public RunningAnimation(EffectStateHolder owner, Object initialValue, Object targetValue, Object converter, AnimationConfig config) {
        this.owner = owner;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.converter = converter;
        this.animation = new TargetAnimation(config, converter, initialValue, targetValue, null);
        this.value = d0.s_2.v(initialValue);
    }

    // Moves the value to the transition's play time; a requested restart starts the run at it.
    public void onPlayTimeChanged(long playTimeNanos) {
        if (restartRequested) {
            restartRequested = false;
            playTimeOffsetNanos = playTimeNanos;
        }
        long runTimeNanos = playTimeNanos - playTimeOffsetNanos;
        value.setValue(animation.valueAt(runTimeNanos));
        isFinished = runTimeNanos >= animation.durationNanos();
    }

    // Jumps to the target; the next run starts over.
    public void skipToEnd() {
        value.setValue(animation.targetValue);
        restartRequested = true;
    }
}
