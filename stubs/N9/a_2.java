// Stand-in for kotlin.time.Duration: a duration's raw value in nanoseconds, read in whole milliseconds.
package N9;

import java.util.concurrent.TimeUnit;

public final class a_2 {
    // The Duration companion as the caller reads it; it holds nothing.
    public static int d;

    private a_2() {
    }

    public static long d(long rawValue) {
        return TimeUnit.NANOSECONDS.toMillis(rawValue);
    }
}
