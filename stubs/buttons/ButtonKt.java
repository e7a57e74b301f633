// Stand-in for the buttons: plain composables returning Unit.
package buttons;

public final class ButtonKt {
    private ButtonKt() {
    }

    public static void ShapedButton(theme.Theme p0, runtime.Shape p1, typography.TextStyle p2, runtime.Composer p3, int p4) {
    }
}
