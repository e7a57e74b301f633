// Stand-in for kotlin.time.DurationUnit: a unit of time, backed by the JDK's TimeUnit.
package N9;

import java.util.concurrent.TimeUnit;

public enum c_2 {
    SECONDS(TimeUnit.SECONDS);

    final TimeUnit timeUnit;

    c_2(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
