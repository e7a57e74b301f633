// Stand-in for the LoadingContent screen's composable singletons: plain composables returning Unit.
package com.stripe.android.financialconnections.features.common;

public final class ComposableSingletons$LoadingContentKt {
    private ComposableSingletons$LoadingContentKt() {
    }

    public static Object h(visual.ContentScope scope, runtime.Composer composer, int changed) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object k(visual.ContentScope scope, runtime.Composer composer, int changed) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object g(layout.StackScope scope, runtime.Composer composer, int changed) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object q(foundation.ItemListScope scope, runtime.Composer composer, int changed) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object e(visual.ContentScope scope, runtime.Composer composer, int changed) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object n(visual.ContentScope scope, runtime.Composer composer, int changed) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object m(layout.StackScope scope, runtime.Composer composer, int changed) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c(layout.StackScope scope, runtime.Composer composer, int changed) {
        return kotlin.Unit.INSTANCE;
    }
}
