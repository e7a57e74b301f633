package app.coroutine;

/**
 * A restart block kept by a restart scope: kind 0 runs the infinite transition held in target
 * again with the flags it first ran with, forced (bit 0) so that the pass does not skip.
 */
public final class DispatchingFunction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int flags;

    public final int kind;

    public final Object target;

    public DispatchingFunction(int flags, int kind, Object target) {
        this.flags = flags;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((EffectStateHolder) this.target).runWhenActive((d0.m) composer, d0.s_2.F(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
