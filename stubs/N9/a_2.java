// Stand-in for kotlin.time.Duration: a duration's raw value in nanoseconds, read in whole milliseconds.
package N9;

import java.util.concurrent.TimeUnit;

public final class a_2 {
    private a_2() {
    }

    public static long d(long rawValue) {
        return TimeUnit.NANOSECONDS.toMillis(rawValue);
    }
}
