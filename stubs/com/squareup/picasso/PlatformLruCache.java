// Stand-in for Picasso's LruCache: the memory cache, bounded in bytes.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.util.LruCache;

public class PlatformLruCache extends LruCache<String, Bitmap> {
    public PlatformLruCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
