// Stand-in for a value holder: keeps the value it is made with in a.
package y0;

public final class V_2 {
    public final long a;

    public V_2(long a) {
        this.a = a;
    }
}
