// Stand-in for a payment method row state: a plain value the screens are handed.
package H;

public class o0_2 {
}
