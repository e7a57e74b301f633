// Stand-in for the text fields: plain composables returning Unit.
package fields;

public final class TextFieldsKt {
    private TextFieldsKt() {
    }

    public static void TextField(state.StateHolder p0, Object p1, int p2, Object p3, runtime.Composer p4, int p5) {
    }
}
