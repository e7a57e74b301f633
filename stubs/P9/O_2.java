// Stand-in for the dispatchers: a is the default scheduler, on kotlinx's Default dispatcher.
package P9;

public final class O_2 {
    public static final W9.e_2 a = new W9.e_2(kotlinx.coroutines.Dispatchers.getDefault());

    private O_2() {
    }
}
