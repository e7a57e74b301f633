// Stand-in for a set of four packed values (colours): d builds one from the four given.
package a0;

public final class W_2 {
    public final long a;

    public final long b;

    public final long c;

    public final long e;

    private W_2(long a, long b, long c, long e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.e = e;
    }

    public static W_2 d(long a, long b, long c, long e, int defaults) {
        return new W_2(a, b, c, e);
    }
}
