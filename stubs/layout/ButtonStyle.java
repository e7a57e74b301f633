// Stand-in for a button style: a plain value the screens are handed.
package layout;

public class ButtonStyle {
}
