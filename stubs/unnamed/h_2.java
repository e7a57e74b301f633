// Stand-in for an element serializer: its one instance is a.
package unnamed;

public final class h_2 {
    public static final h_2 a = new h_2();

    private h_2() {
    }
}
