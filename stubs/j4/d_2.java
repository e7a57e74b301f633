// Stand-in for the result check: v rethrows the failure a resumed result holds.
package j4;

public final class d_2 {
    private d_2() {
    }

    public static void v(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
