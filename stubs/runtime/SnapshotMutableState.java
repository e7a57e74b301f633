// Stand-in for a mutable state: a d0.U0 whose value can also be set.
package runtime;

public interface SnapshotMutableState extends d0.U0 {
    void setValue(Object value);
}
