// Stand-in for a holder of registered children: c is the vector they are kept in.
package K;

public class a0_2 {
    public final f0.e_2 c = new f0.e_2(new Object[16]);
}
