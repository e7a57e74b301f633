// Stand-in for the state flow helpers: g combines three state flows into one whose value is the transform of theirs.
package com.stripe.android.uicore.utils;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class StateFlowsKt {
    private StateFlowsKt() {
    }

    public static S9.k0_2 g(D9.f_2 transform, S9.k0_2 first, S9.k0_2 second, S9.k0_2 third) {
        return new S9.k0_2() {
            @Override
            public Object getValue() {
                return transform.invoke(first.getValue(), second.getValue(), third.getValue());
            }

            @Override
            public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
                return FlowKt.distinctUntilChanged(FlowKt.combine(first, second, third,
                        (a, b, c, k) -> transform.invoke(a, b, c))).collect(collector, (Continuation) continuation);
            }
        };
    }
}
