// Stand-in for a composition local: a is the key, its default made by app.coroutine.LazyValueFactory(3).
package C;

public final class j0_2 {
    public static final d0.C_2 a = new d0.C_2(new app.coroutine.LazyValueFactory(3));

    private j0_2() {
    }
}
