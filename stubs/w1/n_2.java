// Stand-in for Picasso's LruCache (obfuscated n_2): the memory cache, bounded in bytes.
package w1;

import android.graphics.Bitmap;
import android.util.LruCache;

public class n_2 extends LruCache<String, Bitmap> {
    public n_2(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
