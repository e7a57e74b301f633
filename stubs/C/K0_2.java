// Stand-in for a value holder: keeps the value it is made with in a.
package C;

public final class K0_2 {
    public final int a;

    public K0_2(int a) {
        this.a = a;
    }
}
