// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader (obfuscated o_2).
package androidx.emoji2.text;

import android.content.Context;
import android.provider.FontRequest;
import android.provider.FontsContract;

import com.google.android.gms.internal.measurement.C1_2;

import provider.FontResult;

public final class o_2 {
    public Context a;
    public final Object d = new Object();
    /** The load callback; null once cleaned up. */
    public C1_2 h;
    public FontRequest e;

    public o_2(Context context, FontRequest request) {
        this.a = context;
        this.e = request;
    }

    /** Cleans up after a load attempt. */
    public void b() {
        synchronized (d) {
            h = null;
        }
    }

    /** Fetches the requested font; a failed fetch throws. */
    public FontResult c() throws Exception {
        FontsContract.FontFamilyResult result = FontsContract.fetchFonts(a, null, e);
        if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContract.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return new FontResult(fonts[0].getUri(), fonts[0].getResultCode());
    }
}
