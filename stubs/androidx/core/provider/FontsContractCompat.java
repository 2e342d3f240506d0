// Stand-in for androidx.core.provider.FontsContractCompat: a holder for the nested type the code uses.
package androidx.core.provider;

import android.net.Uri;

public final class FontsContractCompat {
    // Stand-in for androidx.core.provider.FontsContractCompat.FontInfo.
    public static final class FontInfo {
        public final Uri uri;
        /** 0 means the font was found. */
        public final int resultCode;

        public FontInfo(Uri uri, int resultCode) {
            this.uri = uri;
            this.resultCode = resultCode;
        }
    }
}
