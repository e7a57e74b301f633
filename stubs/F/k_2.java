// Stand-in for an interaction source: interactions reads what is emitted to it.
package F;

public interface k_2 {
    kotlinx.coroutines.flow.Flow<Object> getInteractions();
}
