package app.coroutine;

/**
 * The composable content of a transition: called with the state it shows, the composer and the
 * changed flags of that state.
 */
public interface ContentSlot extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
