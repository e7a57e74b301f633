// Stand-in for a composition local: a is the key, its default made by app.coroutine.LazyValueFactory(23).
package Z;

public final class M_2 {
    public static final d0.C_2 a = new d0.C_2(new app.coroutine.LazyValueFactory(23));

    private M_2() {
    }
}
