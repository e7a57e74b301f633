// Stand-in for the VerticalAlignment enum: its constants in order; its serializer is made once by app.coroutine.LazyValueFactory(21).
package unnamed;

public enum O_2 {
    DEFAULT,
    CENTERED;

    private static final kotlin.Lazy<Object> serializer = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new app.coroutine.LazyValueFactory(21));

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        @SuppressWarnings("unchecked")
        public kotlinx.serialization.KSerializer<O_2> serializer() {
            return (kotlinx.serialization.KSerializer<O_2>) serializer.getValue();
        }
    }
}
