// Stand-in for an obfuscated provider: the value the next action handler module callback captures.
package D8;

public class a_2 {
}
