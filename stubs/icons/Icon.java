// Stand-in for an icon: a plain value the screens are handed.
package icons;

public class Icon {
}
