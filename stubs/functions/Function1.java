// Stand-in for the function type of one argument under a second name: it is D9.c_2.
package functions;

public interface Function1 extends D9.c_2 {
}
