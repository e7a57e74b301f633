// Stand-in for the colour helper: c packs an ARGB int into a colour value (the int in the high 32 bits).
package y0;

public final class B_2 {
    private B_2() {
    }

    public static long c(int argb) {
        return ((long) argb) << 32;
    }
}
