// Stand-in for a colour spec: a plain value the screens are handed.
package palette;

public class ColorSpec {
}
