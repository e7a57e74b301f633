// Stand-in for a composable function of the composer and its changed flags: a function of two arguments.
package functions;

public interface ComposableFunction extends D9.e_2 {
}
