// Stand-in for a default value object: its one instance is a.
package a0;

public final class f0_2 {
    public static final f0_2 a = new f0_2();

    private f0_2() {
    }
}
