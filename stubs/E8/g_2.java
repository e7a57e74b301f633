// Stand-in for dagger's Provider: an o9.a_2 provider under dagger's name.
package E8;

public interface g_2 extends o9.a_2 {
}
