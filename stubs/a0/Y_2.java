// Stand-in for a composition local: a is the key, its default made by app.coroutine.LazyValueFactory(26).
package a0;

public final class Y_2 {
    public static final d0.C_2 a = new d0.C_2(new app.coroutine.LazyValueFactory(26));

    private Y_2() {
    }
}
