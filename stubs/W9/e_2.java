// Stand-in for a scheduler dispatcher: keeps the kotlinx dispatcher it runs on.
package W9;

public final class e_2 {
    public final kotlinx.coroutines.CoroutineDispatcher a;

    public e_2(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.a = dispatcher;
    }
}
