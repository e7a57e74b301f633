// Stand-in for a default value object: its one instance is b.
package Z;

public final class h0_2 {
    public static final h0_2 b = new h0_2();

    private h0_2() {
    }
}
