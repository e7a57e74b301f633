// Stand-in for a launcher: plain composables returning Unit.
package launcher;

public class Launcher {
    public void Button(functions.Modifier modifier, typography.TextStyle textStyle, runtime.Composer composer, int changed) {
    }
}
