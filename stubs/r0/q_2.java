// Stand-in for a modifier: a plain value the screens are handed.
package r0;

public class q_2 {
}
