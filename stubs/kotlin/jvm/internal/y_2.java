// Stand-in for Ref.ObjectRef: holds one value.
package kotlin.jvm.internal;

public final class y_2 {
    public Object element;
}
