// Stand-in for a value holder: keeps the value it is made with in a.
package q1;

public final class j_2 {
    public final long a;

    public j_2(long a) {
        this.a = a;
    }
}
