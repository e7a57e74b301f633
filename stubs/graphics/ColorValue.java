// Stand-in for a colour value: a plain value the screens are handed.
package graphics;

public class ColorValue {
}
