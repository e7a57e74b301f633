// Stand-in for a theme: a plain value the screens are handed.
package theme;

public class Theme {
}
