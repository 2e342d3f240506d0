// Stand-in for androidx.core.graphics.TypefaceCompatBaseImpl: builds a Typeface from fetched fonts.
package androidx.core.graphics;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import androidx.core.provider.FontsContractCompat;

import java.io.IOException;

public class TypefaceCompatBaseImpl {
    public static final TypefaceCompatBaseImpl impl = new TypefaceCompatBaseImpl();

    /** Builds the first font; null when it cannot be opened. */
    public Typeface createFromFontInfo(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
        // Always takes fonts[0] and ignores style, so an empty array throws, whereas the library
        // returns null and picks the closest match to style.
        try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r")) {
            return fd == null ? null : new Typeface.Builder(fd.getFileDescriptor()).build();
        } catch (IOException e) {
            return null;
        }
    }
}
