package app.coroutine;

/** The composables that show a transition's content. */
public final class TransitionComposables {
    private TransitionComposables() {
    }

    /**
     * Composes content for the state unless every argument is unchanged and the pass may skip,
     * then registers its own restart (ComposableDelegate id 0) with the same arguments.
     */
    public static void render(AnimatableValue value, TrackedState state, Object third, Object fourth, ContentSlot content, d0.m composer, int changed) {
        d0.r_2 composerImpl = (d0.r_2) composer;
        composerImpl.Y(-1431398624);
        int dirty = changed;
        // Three changed bits per argument from bit 1: 4 marks it changed, 2 unchanged (shifted by 3 per argument).
        Object[] arguments = {value, state, third, fourth, content};
        for (int i = 0; i < arguments.length; i++) {
            int shift = 3 * i;
            if ((changed & (6 << shift)) == 0) {
                dirty |= (composerImpl.h(arguments[i]) ? 4 : 2) << shift;
            }
        }
        // It may skip only when all five read unchanged (0x2492) and the force bit 0 is clear.
        if (composerImpl.O(dirty & 1, (dirty & 0x2493) != 0x2492)) {
            // The state's changed bits go to the content as its first argument's.
            content.invoke(state, composer, (dirty >> 3) & 0xe);
        } else {
            composerImpl.R();
        }
        d0.t0_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new ComposableDelegate(value, state, third, fourth, content, changed, 0);
        }
    }
}
