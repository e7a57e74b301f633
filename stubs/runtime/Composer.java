// Stand-in for the composer interface: the type composable code receives; the work is done by ComposerImpl.
package runtime;

public interface Composer {
}
