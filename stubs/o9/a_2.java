// Stand-in for javax.inject.Provider: gives a value on each get().
package o9;

public interface a_2 {
    Object get();
}
