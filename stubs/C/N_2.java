// Stand-in for the default value of the C.j0_2 local: its one instance is a.
package C;

public final class N_2 {
    public static final N_2 a = new N_2();

    private N_2() {
    }
}
