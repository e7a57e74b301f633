// Stand-in for a snapshot state observer: keeps the executor its change notices run on (a); e starts observing.
package p0;

public final class v_2 {
    public final kotlin.jvm.functions.Function1<Object, Object> a;

    public boolean b;

    public v_2(kotlin.jvm.functions.Function1<Object, Object> executor) {
        this.a = executor;
    }

    public void e() {
        this.b = true;
    }
}
