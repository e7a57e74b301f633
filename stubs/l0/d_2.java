// Stand-in for an animated content scope: plain composables returning Unit.
package l0;

public class d_2 {
    public void g(Object p0, Object p1, Object p2, Object p3, d0.m p4, int p5) {
    }
}
