// Stand-in for a screen slot: a plain value the screens are handed.
package functions;

public class ScreenSlot {
}
