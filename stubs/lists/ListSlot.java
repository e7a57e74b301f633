// Stand-in for a list slot: plain composables returning Unit.
package lists;

public class ListSlot {
    public void Items(Object[] p0, functions.Modifier p1, runtime.Composer p2, int p3) {
    }
}
