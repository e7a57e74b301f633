package app.coroutine;

/**
 * The state an animation is driven by: it holds the animatable it drives and a value read from
 * it (its total duration in nanoseconds, 0 without an animatable).
 */
public class AnimatedStateHolder {
    public long value;

    public AnimatableValue animatable;

    // The target that the frame loop is still animating toward, null when none.
    public Object pending;

    // The state shown, and the one sought toward by fraction (0 to 1).
    public final d0.j0_2 current = d0.s_2.v(null);

    public final d0.j0_2 target = d0.s_2.v(null);

    public float fraction;

    // Time of the frame last played, Long.MIN_VALUE while no frame loop runs.
    public long lastFrameTime = Long.MIN_VALUE;

    // The animation that the frame loop plays: the animatable this state drives.
    public AnimatableValue getAnimation() {
        return animatable;
    }

    // Seeks to the given fraction of the way from the current state to the target.
    public void update(float fraction) {
        this.fraction = fraction;
    }

    // The animation toward the previous target is dropped, and the seek starts over.
    public static void resetPending(AnimatedStateHolder holder) {
        holder.pending = null;
        holder.fraction = 0f;
    }

    // While it is not animating, the animatable's play time follows the fraction of the total duration.
    public static void sync(AnimatedStateHolder holder) {
        AnimatableValue animation = holder.animatable;
        if (animation != null && !animation.isRunning) {
            animation.setValueWithoutAnimation((long) (holder.fraction * holder.value));
        }
    }

    // Once nothing is animating, the state settles: at fraction 1 the target becomes the current state.
    public void finish() {
        if (animatable != null && animatable.isRunning) {
            return;
        }
        if (fraction >= 1f) {
            current.setValue(target.getValue());
        }
        pending = null;
    }

    // Runs the frame loop of this state's animation until it stops, as a coroutine body of its own.
    @SuppressWarnings("unchecked")
    public static Object execute(AnimatedStateHolder holder, kotlin.coroutines.Continuation<?> continuation) {
        return ((kotlin.jvm.functions.Function2<Object, Object, Object>) (Object) new AnimationFrameLoop(holder, null, 0))
                .invoke(null, continuation);
    }

    // Called once the animatable leaves the composition: the state lets go of it.
    public void releaseAnimatable() {
        this.animatable = null;
    }
}
