// Stand-in for a painter: a plain value the screens are handed.
package functions;

public class Painter {
}
