// Stand-in for a snapshot state observer: keeps the executor its change notices run on (a); e starts observing.
package p0;

public final class v_2 {
    public final D9.c_2 a;

    public boolean b;

    public v_2(D9.c_2 executor) {
        this.a = executor;
    }

    public void e() {
        this.b = true;
    }
}
