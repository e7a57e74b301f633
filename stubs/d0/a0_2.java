// Stand-in for a mutable state under its short name: it is runtime.SnapshotMutableState.
package d0;

public interface a0_2 extends runtime.SnapshotMutableState {
}
