// Stand-in for a composition local: a is the key, its default made by app.coroutine.LazyValueFactory(29).
package a0;

public final class G0_2 {
    public static final d0.V0_2 a = new d0.V0_2(new app.coroutine.LazyValueFactory(29));

    private G0_2() {
    }
}
