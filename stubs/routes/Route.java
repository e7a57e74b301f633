// Stand-in for a navigation route: a plain value the screens are handed.
package routes;

public class Route {
}
