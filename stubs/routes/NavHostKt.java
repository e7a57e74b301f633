// Stand-in for the navigation host: plain composables returning Unit.
package routes;

public final class NavHostKt {
    private NavHostKt() {
    }

    public static void NavHost(routes.Route route, theme.Theme theme, functions.ScreenSlot screenSlot, runtime.Composer composer, int changed) {
    }
}
