// Stand-in for androidx.core.view.ContentInfoCompat (obfuscated z.g).
package z;

public final class g {
    public final f_2 a;

    public g(f_2 compat) {
        this.a = compat;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
