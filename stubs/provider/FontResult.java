// Stand-in for androidx.core.provider.FontsContractCompat.FontInfo.
package provider;

import android.net.Uri;

public final class FontResult {
    public final Uri uri;
    /** 0 means the font was found. */
    public final int resultCode;

    public FontResult(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
