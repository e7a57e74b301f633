// Stand-in for a mutable interaction source: b emits an interaction to a kotlinx shared flow (16 buffered).
package F;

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
}
