package app.coroutine;

/**
 * One animated state that an AnimatableValue tracks while it is composed.
 */
public class TrackedState {
}
