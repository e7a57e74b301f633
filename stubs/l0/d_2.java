// Stand-in for an animated content scope: plain composables returning Unit.
package l0;

public class d_2 {
    public void g(Object value, Object value2, Object value3, Object value4, d0.m composer, int changed) {
    }
}
