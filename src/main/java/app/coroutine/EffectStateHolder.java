package app.coroutine;

public final class EffectStateHolder {
    public final f0.e_2 pendingItems = new f0.e_2(new RunningAnimation[16]);
    public final d0.j0_2 active = d0.s_2.v(Boolean.FALSE);
    public long lastTimestamp = Long.MIN_VALUE;
    public final d0.j0_2 visible = d0.s_2.v(Boolean.TRUE);

    public final void runWhenActive(d0.m owner, int changedFlags) {
        d0.r_2 composer = (d0.r_2) owner;
        composer.Y(-318043801);
        // Bit 4 means this holder changed and 2 means unchanged; the caller's bits are OR-ed in.
        // Example: changedFlags=0 and unchanged gives 2, so the second argument to O is false.
        int flags = (composer.h(this) ? 4 : 2) | changedFlags;
        if (composer.O(flags & 1, (flags & 3) != 2)) {
            Object slot = composer.L();
            d0.e_2 empty = d0.l_2.a;
            // The state slot is created on the first pass only and reused afterwards.
            if (slot == empty) {
                slot = d0.s_2.v(null);
                composer.h0(slot);
            }
            d0.a0_2 stateHolder = (d0.a0_2) slot;
            // The effect stays only while visible or active. With both false, a separate group is
            // started instead.
            if (((Boolean) this.visible.getValue()).booleanValue() || ((Boolean) this.active.getValue()).booleanValue()) {
                composer.X(-144841960);
                boolean changed = composer.h(this);
                Object effect = composer.L();
                // The task is rebuilt when this holder changed or when none is stored yet.
                if (changed || effect == empty) {
                    effect = new CoroutineTask(stateHolder, this, null);
                    composer.h0(effect);
                }
                d0.s_2.f((kotlin.jvm.functions.Function2<Object, Object, Object>) effect, composer, this);
            } else {
                composer.X(-151918981);
            }
            composer.p(false);
        } else {
            composer.R();
        }
        d0.t0_2 scope = composer.r();
        if (scope != null) {
            // The restart callback re-invokes with the same changed flags.
            scope.d = new DispatchingFunction(changedFlags, 0, this);
        }
    }

}
