// Stand-in for a field state holder: a plain value the screens are handed.
package state;

public class StateHolder {
}
