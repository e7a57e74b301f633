// Stand-in for the availability content: plain composables returning Unit.
package availability;

/**
 * Empty bodies draw nothing and ignore every argument.
 */
public final class AvailabilityKt {
    private AvailabilityKt() {
    }

    public static void LifecycleContent(androidx.lifecycle.LifecycleOwner lifecycleOwner, app.ui.compose.LifecycleOwnerHolder lifecycleOwnerHolder, functions.Modifier modifier, runtime.Composer composer, int changed) {
    }

    public static void SheetContent(navigation.Sheet sheet, sheets.SheetState sheetState, typography.TextStyle textStyle, runtime.Composer composer, int changed) {
    }
}
