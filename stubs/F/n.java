// Stand-in for a press interaction: the interaction in progress that a cancel (F.m) refers to.
package F;

public class n {
}
