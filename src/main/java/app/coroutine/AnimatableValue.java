package app.coroutine;

import java.util.ArrayList;
import java.util.List;

/**
 * An animation driven by a state holder: its child animations, the states it tracks, its target,
 * play time and fraction, and whether it runs.
 */
public class AnimatableValue {
    public final List<AnimatableValue> children = new ArrayList<>();

    public final List<TrackedState> trackedStates = new ArrayList<>();

    public final AnimatedStateHolder state;

    public Object targetValue;

    public long playTimeNanos;

    public float fraction;

    public boolean isRunning;

    // Speed of fraction per second where a spring left it, taken up by the next one run in sequence.
    public float velocity;

    public AnimatableValue(AnimatedStateHolder state) {
        this.state = state;
        state.animatable = this;
    }

    // Leaving the composition ends this animation and those of its children.
    public void onDispose() {
        this.isRunning = false;
        for (AnimatableValue child : children) {
            child.onDispose();
        }
    }

    // Stops where it is and takes value as its target.
    public void stop(Object value) {
        this.isRunning = false;
        this.targetValue = value;
    }

    public void setValueWithoutAnimation(long playTimeNanos) {
        this.playTimeNanos = playTimeNanos;
    }

    public boolean isRunning() {
        return isRunning;
    }

    // Runs toward the given fraction of the way to the target.
    public void animateTo(float fraction) {
        this.fraction = fraction;
        this.isRunning = true;
    }
}
