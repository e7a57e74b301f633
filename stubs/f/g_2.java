// Stand-in for a second listener kind that a g.b_2 registry holds.
package f;

public interface g_2 {
}
