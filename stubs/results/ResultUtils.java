// Stand-in for the Result helpers: kotlin's own throwOnFailure.
package results;

public final class ResultUtils {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
