// Stand-in for a list slot: plain composables returning Unit.
package lists;

public class ListSlot {
    public void Items(Object[] items, functions.Modifier modifier, runtime.Composer composer, int changed) {
    }
}
