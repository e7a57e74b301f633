// Stand-in for a composition local: a is the key, its default made by app.coroutine.LazyValueFactory(27).
package a0;

public final class y0_2 {
    public static final d0.V0_2 a = new d0.V0_2(new app.coroutine.LazyValueFactory(27));

    private y0_2() {
    }
}
