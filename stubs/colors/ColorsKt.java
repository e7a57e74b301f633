// Stand-in for the colour content: plain composables returning Unit.
package colors;

public final class ColorsKt {
    private ColorsKt() {
    }

    public static void ColorContent(palette.ColorSpec colorSpec, graphics.ColorValue colorValue, functions.Painter painter, runtime.Composer composer, int changed) {
    }
}
