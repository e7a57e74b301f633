// Stand-in for an obfuscated result type: the value the Link and form activity callbacks receive.
package a0;

public class d1_2 {
}
