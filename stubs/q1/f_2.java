// Stand-in for a value holder: keeps the value it is made with in a.
package q1;

public final class f_2 {
    public final int a;

    public f_2(int a) {
        this.a = a;
    }
}
