// Stand-in for dagger's InstanceFactory: a provider that gives back the instance it was made with.
package E8;

public final class d_2 implements g_2 {
    private final Object instance;

    private d_2(Object instance) {
        this.instance = instance;
    }

    public static d_2 a(Object instance) {
        return new d_2(instance);
    }

    @Override
    public Object get() {
        return this.instance;
    }
}
