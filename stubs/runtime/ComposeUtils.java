// Stand-in for the changed-flags helper under its long name: updateChangedFlags is d0.s_2.F.
package runtime;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return d0.s_2.F(flags);
    }
}
