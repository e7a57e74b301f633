// Stand-in for the coroutine singletons: kotlin's markers in kotlin's order.
package u9;

public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
