// Stand-in for a holder of callbacks: c is the list they are registered in.
package O;

import java.util.ArrayList;
import java.util.List;

public class y0_2 {
    public final List<kotlin.jvm.functions.Function1<Object, Object>> c = new ArrayList<>();
}
