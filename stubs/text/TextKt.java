// Stand-in for the text composables: plain composables returning Unit.
package text;

public final class TextKt {
    private TextKt() {
    }

    public static void IconText(icons.Icon p0, theme.Style p1, typography.TextStyle p2, runtime.Composer p3, int p4) {
    }
}
