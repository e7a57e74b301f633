// Stand-in for an obfuscated activity result type: the value the activity callbacks receive.
package e;

public class w_2 {
}
