// Stand-in for a restart scope: keeps, in d, the block that composes its group again.
package d0;

public final class t0_2 {
    public kotlin.jvm.functions.Function2<Object, Object, Object> d;
}
