// Stand-in for the type of the composer's empty-slot sentinel: its one instance is d0.l_2.a.
package d0;

public final class e_2 {
    e_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
