// Stand-in for a dimension constant: a is a size in dp.
package E;

public final class E_2 {
    public static final float a = 0.0f;

    private E_2() {
    }
}
