package app.ui;

import app.ui.compose.ScreenContentLambda;

/**
 * The dialog composables. Each compares its arguments with the last pass (three changed bits an
 * argument from bit 1: 4 changed, 2 unchanged), skips when all are unchanged and nothing forces it
 * (bit 0), and registers its restart, a ScreenContentLambda holding the same arguments.
 */
public final class DialogsKt {
    private DialogsKt() {
    }

    private static int dirty(d0.r_2 composer, int changed, Object... arguments) {
        int dirty = changed;
        for (int i = 0; i < arguments.length; i++) {
            int shift = 3 * i;
            if ((changed & (6 << shift)) == 0) {
                dirty |= (composer.h(arguments[i]) ? 4 : 2) << shift;
            }
        }
        return dirty;
    }

    /** Shows the dialog's content while its state is visible; defaults is the callers' default mask. */
    public static void DialogContainer(theme.Theme theme, DialogState dialogState, functions.Modifier modifier, runtime.Composer composer, int changed, int defaults) {
        d0.r_2 composerImpl = (d0.r_2) composer;
        composerImpl.Y(1460283215);
        int dirty = dirty(composerImpl, changed, theme, dialogState, modifier);
        if (composerImpl.O(dirty & 1, (dirty & 0x93) != 0x92)) {
            if ((Boolean) dialogState.visible.getValue()) {
                // The state's bits move to the first argument's place and the theme's to the second.
                DialogContent(dialogState, theme, null, composer, ((dirty >> 3) & 0xe) | ((dirty << 3) & 0x70));
            }
        } else {
            composerImpl.R();
        }
        d0.t0_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new ScreenContentLambda(theme, dialogState, modifier, changed, defaults);
        }
    }

    /** The dialog's body in the theme and text style; it stays composed while the state is visible. */
    public static void DialogContent(DialogState dialogState, theme.Theme theme, typography.TextStyle textStyle, runtime.Composer composer, int changed) {
        d0.r_2 composerImpl = (d0.r_2) composer;
        composerImpl.Y(-729841170);
        int dirty = dirty(composerImpl, changed, dialogState, theme, textStyle);
        if (!composerImpl.O(dirty & 1, (dirty & 0x93) != 0x92)) {
            composerImpl.R();
        }
        d0.t0_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new ScreenContentLambda(dialogState, theme, textStyle, changed, 2);
        }
    }
}
