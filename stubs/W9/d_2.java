// Stand-in for the IO scheduler: c is kotlinx's IO dispatcher.
package W9;

public final class d_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher c = kotlinx.coroutines.Dispatchers.getIO();

    private d_2() {
    }
}
