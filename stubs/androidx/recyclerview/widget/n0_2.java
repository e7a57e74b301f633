// Stand-in for a reply callback: Q receives the result (null on success, an error result on failure).
package androidx.recyclerview.widget;

public interface n0_2 {
    void Q(Object result);
}
