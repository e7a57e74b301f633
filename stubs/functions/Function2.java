// Stand-in for the function type of two arguments under a second name: it is D9.e_2.
package functions;

public interface Function2 extends D9.e_2 {
}
