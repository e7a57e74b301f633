// Stand-in for a composition local: the key the composer looks up, with its default computed once from a factory.
package d0;

public class C_2 {
    public final kotlin.Lazy<Object> defaultValue;

    public C_2(kotlin.jvm.functions.Function0<Object> defaultFactory) {
        this.defaultValue = kotlin.LazyKt.lazy(defaultFactory);
    }
}
