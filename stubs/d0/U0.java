// Stand-in for a readable state: getValue gives its current value.
package d0;

public interface U0 {
    Object getValue();
}
