// Stand-in for a box scope: a plain value the screens are handed.
package H;

public class B_2 {
}
