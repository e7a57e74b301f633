// Stand-in for a provider: a plain value the screens are handed.
package providers;

public class Provider {
}
