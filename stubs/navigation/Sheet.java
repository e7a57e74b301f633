// Stand-in for a sheet: a plain value the screens are handed.
package navigation;

public class Sheet {
}
