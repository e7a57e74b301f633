// Stand-in for a shape: a plain value the screens are handed.
package runtime;

public class Shape {
}
