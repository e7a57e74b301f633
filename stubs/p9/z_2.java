// Stand-in for Unit under its short name: its field a is kotlin.Unit itself.
package p9;

public final class z_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private z_2() {
    }
}
