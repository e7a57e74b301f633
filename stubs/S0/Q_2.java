// Stand-in for component callbacks under a second name: the same callbacks as S0.P_2, keeping the last configuration and trim level.
package S0;

public class Q_2 extends P_2 {
}
