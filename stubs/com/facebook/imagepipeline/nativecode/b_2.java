// Stand-in for the bridge arguments helper: n creates a writable map; f installs a gesture detector on a pointer input handler.
package com.facebook.imagepipeline.nativecode;

import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2 {
    public static Map<String, Object> n() {
        return new LinkedHashMap<>();
    }

    public static Object f(app.input.PointerInputHandler handler, Object gesture) {
        handler.gestures.add(gesture);
        return kotlin.Unit.INSTANCE;
    }
}
