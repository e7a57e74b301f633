// Stand-in for the buttons: plain composables returning Unit.
package buttons;

public final class ButtonKt {
    private ButtonKt() {
    }

    public static void ShapedButton(theme.Theme theme, runtime.Shape shape, typography.TextStyle textStyle, runtime.Composer composer, int changed) {
    }
}
