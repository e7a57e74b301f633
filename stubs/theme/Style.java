// Stand-in for a style: a plain value the screens are handed.
package theme;

public class Style {
}
