// Stand-in for the composer's companion: a is the sentinel a slot holds before anything is remembered.
package d0;

public final class l_2 {
    public static final e_2 a = new e_2();

    private l_2() {
    }
}
