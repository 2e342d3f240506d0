// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig: a holder for the nested type the code uses.
package androidx.emoji2.text;

import android.content.Context;
import android.provider.FontRequest;
import android.provider.FontsContract;

import androidx.core.provider.FontsContractCompat;

public final class FontRequestEmojiCompatConfig {
    // Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader.
    public static final class FontRequestMetadataLoader {
        public Context mContext;
        public final Object mLock = new Object();
        /** The load callback; null once cleaned up. */
        public EmojiCompat.MetadataRepoLoaderCallback mCallback;
        public FontRequest mRequest;

        public FontRequestMetadataLoader(Context context, FontRequest request) {
            this.mContext = context;
            this.mRequest = request;
        }

        /** Cleans up after a load attempt. */
        public void cleanUp() {
            synchronized (mLock) {
                // Only the callback is dropped here, whereas the library also unregisters any
                // content observer and shuts down its loading executor.
                mCallback = null;
            }
        }

        /** Fetches the requested font; a failed fetch throws. */
        public FontsContractCompat.FontInfo retrieveFontInfo() throws Exception {
            // Passes no cancellation signal and asks the framework directly.
            FontsContract.FontFamilyResult result = FontsContract.fetchFonts(mContext, null, mRequest);
            if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
                throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
            }
            FontsContract.FontInfo[] fonts = result.getFonts();
            if (fonts == null || fonts.length == 0) {
                throw new RuntimeException("fetchFonts failed (empty result)");
            }
            return new FontsContractCompat.FontInfo(fonts[0].getUri(), fonts[0].getResultCode());
        }
    }
}
