// Stand-in for a text style: a plain value the screens are handed.
package typography;

public class TextStyle {
}
