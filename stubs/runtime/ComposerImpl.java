// Stand-in for the composer under its long name: it is d0.r_2, with its members named and the composition locals it provides and consumes.
package runtime;

import java.util.ArrayList;

public class ComposerImpl extends d0.r_2 {
    private final ArrayList<Object[]> provided = new ArrayList<>();

    public ComposerImpl() {
        super();
    }

    public ComposerImpl(kotlin.coroutines.CoroutineContext effectContext) {
        super(effectContext);
    }

    public boolean changed(Object value) {
        return h(value);
    }

    public boolean changedLong(long value) {
        return h(value);
    }

    // Compares by identity instead of equals.
    public boolean changedInstance(Object value) {
        if (L() != value) {
            h0(value);
            return true;
        }
        return false;
    }

    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return O(flags, parametersChanged);
    }

    public void skipToGroupEnd() {
        R();
    }

    public void startReplaceGroup(int key) {
        X(key);
    }

    public void end(boolean isNode) {
        p(isNode);
    }

    public Object rememberedValue() {
        return L();
    }

    public void updateRememberedValue(Object value) {
        h0(value);
    }

    // Provides value for local to what is composed until endProvider.
    public void startProvider(d0.C_2 local, Object value) {
        provided.add(new Object[] {local, value});
    }

    public void endProvider() {
        provided.remove(provided.size() - 1);
    }

    // The innermost provided value of local, else its default.
    public Object consume(d0.C_2 local) {
        for (int i = provided.size() - 1; i >= 0; i--) {
            if (provided.get(i)[0] == local) {
                return provided.get(i)[1];
            }
        }
        return local.defaultValue.getValue();
    }
}
