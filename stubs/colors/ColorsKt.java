// Stand-in for the colour content: plain composables returning Unit.
package colors;

public final class ColorsKt {
    private ColorsKt() {
    }

    public static void ColorContent(palette.ColorSpec p0, graphics.ColorValue p1, functions.Painter p2, runtime.Composer p3, int p4) {
    }
}
