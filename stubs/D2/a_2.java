// Stand-in for a composition local: a is the key, its default made by app.coroutine.LazyValueFactory(6).
package D2;

public final class a_2 {
    public static final d0.C_2 a = new d0.C_2(new app.coroutine.LazyValueFactory(6));

    private a_2() {
    }
}
