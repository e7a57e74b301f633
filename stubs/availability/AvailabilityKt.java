// Stand-in for the availability content: plain composables returning Unit.
package availability;

public final class AvailabilityKt {
    private AvailabilityKt() {
    }

    public static void LifecycleContent(androidx.lifecycle.LifecycleOwner p0, app.ui.compose.LifecycleOwnerHolder p1, functions.Modifier p2, runtime.Composer p3, int p4) {
    }

    public static void SheetContent(navigation.Sheet p0, sheets.SheetState p1, typography.TextStyle p2, runtime.Composer p3, int p4) {
    }
}
