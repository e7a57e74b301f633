// Stand-in for the function type of three arguments: a kotlin Function3 under its short name.
package D9;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
