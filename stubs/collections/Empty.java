// Stand-in for the empty map: one shared map without entries.
package collections;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class Empty extends AbstractMap<Object, Object> {
    public static final Empty INSTANCE = new Empty();

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
