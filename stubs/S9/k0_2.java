// Stand-in for a state flow: a kotlinx Flow whose current value getValue gives.
package S9;

public interface k0_2 extends kotlinx.coroutines.flow.Flow<Object> {
    Object getValue();
}
