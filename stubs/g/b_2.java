// Stand-in for a listener registry: a holds the registered listeners, b removes one.
package g;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class b_2 {
    public final List<Object> a = new CopyOnWriteArrayList<>();

    public final void b(f.e_2 listener) {
        a.remove(listener);
    }

    public final void b(f.g_2 listener) {
        a.remove(listener);
    }
}
