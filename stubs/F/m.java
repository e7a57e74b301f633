// Stand-in for a press cancel: the follow-up interaction that ends the press it keeps.
package F;

public final class m {
    public final n a;

    public m(n press) {
        this.a = press;
    }
}
