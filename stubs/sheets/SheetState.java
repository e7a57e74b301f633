// Stand-in for a sheet state: a plain value the screens are handed.
package sheets;

public class SheetState {
}
