// Stand-in for the Result checks: kotlin's own throwOnFailure.
package results;

public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
