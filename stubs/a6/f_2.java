// Stand-in for dagger's Preconditions: refuses a null value from a provides method.
package a6;

public final class f_2 {
    private f_2() {
    }

    public static void j(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
