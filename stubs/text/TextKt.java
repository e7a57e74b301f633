// Stand-in for the text composables: plain composables returning Unit.
package text;

public final class TextKt {
    private TextKt() {
    }

    public static void IconText(icons.Icon icon, theme.Style style, typography.TextStyle textStyle, runtime.Composer composer, int changed) {
    }
}
