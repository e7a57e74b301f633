// Stand-in for a static composition local: a d0.C_2 whose provided value does not change once provided.
package d0;

public class V0_2 extends C_2 {
    public V0_2(kotlin.jvm.functions.Function0<Object> defaultFactory) {
        super(defaultFactory);
    }
}
