// Stand-in for the Size enum: its constants in order; its serializer is made once by app.coroutine.LazyValueFactory(19).
package unnamed;

public enum M_2 {
    X_SMALL,
    SMALL,
    MEDIUM;

    private static final kotlin.Lazy<Object> serializer = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new app.coroutine.LazyValueFactory(19));

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        @SuppressWarnings("unchecked")
        public kotlinx.serialization.KSerializer<M_2> serializer() {
            return (kotlinx.serialization.KSerializer<M_2>) serializer.getValue();
        }
    }
}
