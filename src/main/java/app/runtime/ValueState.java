package app.runtime;

/**
 * A value that one coroutine sets and others read: it keeps the value last set and hands it back.
 */
public class ValueState {
    private volatile Object value;

    public ValueState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
