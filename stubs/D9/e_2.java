// Stand-in for the function type of two arguments: a kotlin Function2 under its short name.
package D9;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
