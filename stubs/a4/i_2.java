// Stand-in for a navigator: its state holds the entries whose transition is in progress; b completes one.
package a4;

import java.util.LinkedHashSet;
import java.util.Set;

public class i_2 {
    private final State state = new State();

    public final State getState() {
        return state;
    }

    public static final class State {
        public final Set<Object> a = new LinkedHashSet<>();

        public void b(Object entry) {
            a.remove(entry);
        }
    }
}
