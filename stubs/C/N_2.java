// Stand-in for a default value object: its one instance is a.
package C;

public final class N_2 {
    public static final N_2 a = new N_2();

    private N_2() {
    }
}
