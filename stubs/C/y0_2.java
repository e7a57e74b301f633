// Stand-in for a plain state object made fresh by its factory.
package C;

public final class y0_2 {
}
