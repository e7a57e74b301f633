// Stand-in for the text fields: plain composables returning Unit.
package fields;

public final class TextFieldsKt {
    private TextFieldsKt() {
    }

    public static void TextField(state.StateHolder stateHolder, Object value, int flags, Object value2, runtime.Composer composer, int changed) {
    }
}
