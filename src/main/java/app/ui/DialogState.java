package app.ui;

/** Whether a dialog is shown, as a state its composables read. */
public final class DialogState {
    public final d0.j0_2 visible;

    public DialogState(boolean visible) {
        this.visible = d0.s_2.v(visible);
    }
}
