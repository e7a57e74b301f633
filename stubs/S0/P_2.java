// Stand-in for component callbacks: keeps the last configuration and trim level it is told of.
package S0;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public class P_2 implements ComponentCallbacks2 {
    public Configuration a;

    public int b;

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        this.a = configuration;
    }

    @Override
    public void onLowMemory() {
        this.b = TRIM_MEMORY_COMPLETE;
    }

    @Override
    public void onTrimMemory(int level) {
        this.b = level;
    }
}
