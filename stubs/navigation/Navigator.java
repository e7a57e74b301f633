// Stand-in for a navigator: a plain value the screens are handed.
package navigation;

public class Navigator {
}
