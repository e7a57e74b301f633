// Stand-in for the mutable state made by d0.s_2.v: keeps the value last set and hands it back.
package d0;

public class j0_2 implements a0_2 {
    private volatile Object value;

    public j0_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
