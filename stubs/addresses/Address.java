// Stand-in for an address: a plain value the screens are handed.
package addresses;

public class Address {
}
