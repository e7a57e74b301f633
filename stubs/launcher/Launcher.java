// Stand-in for a launcher: plain composables returning Unit.
package launcher;

public class Launcher {
    public void Button(functions.Modifier p0, typography.TextStyle p1, runtime.Composer p2, int p3) {
    }
}
