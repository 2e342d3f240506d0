// Stand-in for androidx.core.view.ContentInfoCompat (obfuscated z.g).
package androidx.core.view;

public final class ContentInfoCompat {
    public final ContentInfoCompat$Compat mCompat;

    public ContentInfoCompat(ContentInfoCompat$Compat compat) {
        this.mCompat = compat;
    }

    @Override
    public String toString() {
        return mCompat.toString();
    }
}
