// Stand-in for androidx.core.provider.FontsContractCompat.FontInfo.
package androidx.core.provider;

import android.net.Uri;

public final class FontsContractCompat$FontInfo {
    public final Uri uri;
    /** 0 means the font was found. */
    public final int resultCode;

    public FontsContractCompat$FontInfo(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
