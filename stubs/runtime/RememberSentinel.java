// Stand-in for the remember sentinel under its long name: EMPTY is d0.l_2.a.
package runtime;

public final class RememberSentinel {
    public static final d0.e_2 EMPTY = d0.l_2.a;

    private RememberSentinel() {
    }
}
