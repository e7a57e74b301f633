// Stand-in for the navigation host: plain composables returning Unit.
package routes;

public final class NavHostKt {
    private NavHostKt() {
    }

    public static void NavHost(routes.Route p0, theme.Theme p1, functions.ScreenSlot p2, runtime.Composer p3, int p4) {
    }
}
