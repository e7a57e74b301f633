// Stand-in for the composer interface under its short name: it is runtime.Composer.
package d0;

public interface m extends runtime.Composer {
}
