// Stand-in for Unit: INSTANCE is kotlin.Unit itself.
package base;

public final class Unit {
    public static final kotlin.Unit INSTANCE = p9.z_2.a;

    private Unit() {
    }
}
