// Stand-in for a disposable effect's result: dispose undoes what the effect registered.
package d0;

public interface H_2 {
    void dispose();
}
