// Stand-in for a mutable interaction source: b and emit send an interaction to a kotlinx shared flow (16 buffered).
package F;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class l_2 implements k_2 {
    private final MutableSharedFlow<Object> interactions = SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    @Override
    public kotlinx.coroutines.flow.Flow<Object> getInteractions() {
        return interactions;
    }

    public final boolean b(Object interaction) {
        return interactions.tryEmit(interaction);
    }

    // The suspending emit, called with an explicit continuation.
    @SuppressWarnings("unchecked")
    public final Object emit(Object interaction, Continuation<?> continuation) {
        return interactions.emit(interaction, (Continuation<? super kotlin.Unit>) continuation);
    }
}
