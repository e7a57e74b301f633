// Stand-in for a form section: plain composables returning Unit.
package fields;

public class Section {
    public void Content(Object value, typography.TextStyle textStyle, runtime.Composer composer, int changed) {
    }
}
