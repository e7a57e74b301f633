// Stand-in for a composition local: a is the key, its default made by app.coroutine.LazyValueFactory(20).
package V;

public final class g_2 {
    public static final d0.C_2 a = new d0.C_2(new app.coroutine.LazyValueFactory(20));

    private g_2() {
    }
}
