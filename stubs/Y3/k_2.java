// Stand-in for a navigation back-stack entry: D holds its added flag, lifecycle, view model store and factory.
package Y3;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class k_2 {
    public final State D;

    public k_2(kotlin.Lazy<Object> factory) {
        this.D = new State(factory);
    }

    public static final class State {
        // Whether the entry was added to the back stack.
        public boolean i;

        public final Registry j = new Registry();

        public final Map<Object, Object> a = new HashMap<>();

        public final kotlin.Lazy<Object> m_2;

        State(kotlin.Lazy<Object> factory) {
            this.m_2 = factory;
        }
    }

    // The entry's lifecycle: its current state d and its observers; b removes one.
    public static final class Registry {
        public Lifecycle.State d = Lifecycle.State.INITIALIZED;

        public final List<Object> a = new ArrayList<>();

        public void b(Object observer) {
            a.remove(observer);
        }
    }
}
