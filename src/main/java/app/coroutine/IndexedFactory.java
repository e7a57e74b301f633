package app.coroutine;

/**
 * One-argument lambda picked by id; id 2 is the executor that runs each command it is handed at
 * once, where it is called.
 */
public final class IndexedFactory implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int id;

    public IndexedFactory(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object command) {
        ((kotlin.jvm.functions.Function0<?>) command).invoke();
        return kotlin.Unit.INSTANCE;
    }
}
