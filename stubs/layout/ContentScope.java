// Stand-in for a content scope: a plain value the screens are handed.
package layout;

public class ContentScope {
}
