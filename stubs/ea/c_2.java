// Stand-in for a list serializer: keeps its element serializer (a) and its kind (b).
package ea;

public final class c_2 {
    public final Object a;

    public final int b;

    public c_2(Object elementSerializer, int kind) {
        this.a = elementSerializer;
        this.b = kind;
    }
}
