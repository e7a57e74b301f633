// Stand-in for kotlin.time.DurationKt: toDuration gives a duration as its raw value, in nanoseconds.
package N9;

public final class f_2 {
    private f_2() {
    }

    public static long n(int value, c_2 unit) {
        return unit.timeUnit.toNanos(value);
    }
}
