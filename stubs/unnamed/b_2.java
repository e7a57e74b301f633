// Stand-in for the Alignment enum: its constants in order; its serializer is made once by app.coroutine.LazyValueFactory(2).
package unnamed;

public enum b_2 {
    LEFT,
    CENTER,
    RIGHT;

    private static final kotlin.Lazy<Object> serializer = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new app.coroutine.LazyValueFactory(2));

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        @SuppressWarnings("unchecked")
        public kotlinx.serialization.KSerializer<b_2> serializer() {
            return (kotlinx.serialization.KSerializer<b_2>) serializer.getValue();
        }
    }
}
