// Stand-in for a composition local: a is the key, its default made by app.coroutine.LazyValueFactory(16).
package O;

public final class s_2 {
    public static final d0.V0_2 a = new d0.V0_2(new app.coroutine.LazyValueFactory(16));

    private s_2() {
    }
}
