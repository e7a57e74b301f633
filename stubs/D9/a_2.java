// Stand-in for the function type of no argument: a kotlin Function0 under its short name.
package D9;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
