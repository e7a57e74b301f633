// Stand-in for the polling loop: Y tells whether polling is on; a polls once while it is, counted in polls.
package Z7;

public class o1_2 {
    public boolean Y = true;

    public int polls;

    public void a() {
        if (Y) {
            polls++;
        }
    }
}
