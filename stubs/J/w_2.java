// Stand-in for an obfuscated value type: the value the networking warm-up callback receives.
package J;

public class w_2 {
}
