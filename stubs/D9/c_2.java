// Stand-in for the function type of one argument: a kotlin Function1 under its short name.
package D9;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
