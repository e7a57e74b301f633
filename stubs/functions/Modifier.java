// Stand-in for a modifier: a plain value the screens are handed.
package functions;

public class Modifier {
}
