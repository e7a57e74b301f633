// Stand-in for a form section: plain composables returning Unit.
package fields;

public class Section {
    public void Content(Object p0, typography.TextStyle p1, runtime.Composer p2, int p3) {
    }
}
