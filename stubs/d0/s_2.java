// Stand-in for the composer's top-level functions: v makes a mutable state, f launches an effect, F updates changed flags.
package d0;

public final class s_2 {
    // Each parameter has three changed bits from bit 1; these masks pick the low and high bit of each.
    private static final int LOW_BITS = 0x12492492;
    private static final int HIGH_BITS = LOW_BITS << 1;

    private s_2() {
    }

    public static j0_2 v(Object value) {
        return new j0_2(value);
    }

    // LaunchedEffect: launches block on the first pass and again whenever key changes, stopping the previous run.
    public static void f(kotlin.jvm.functions.Function2<Object, Object, Object> block, m composer, Object key) {
        r_2 composerImpl = (r_2) composer;
        boolean keyChanged = composerImpl.h(key);
        Object job = composerImpl.L();
        if (keyChanged || job == l_2.a) {
            composerImpl.h0(composerImpl.launch(block));
        }
    }

    // A parameter known different on the last pass counts as the same on a restart; static stays static.
    public static int F(int flags) {
        int lowBits = flags & LOW_BITS;
        int highBits = flags & HIGH_BITS;
        return (flags & ~(LOW_BITS | HIGH_BITS)) | lowBits | (highBits >> 1) | ((lowBits << 1) & highBits);
    }
}
