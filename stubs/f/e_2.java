// Stand-in for a listener kind that a g.b_2 registry holds.
package f;

public interface e_2 {
}
