// Stand-in for Picasso's Utils: the main-thread check and the memory-cache key.
package com.squareup.picasso;

import android.os.Looper;

public final class Utils {
    /** The key builder, shared on the main thread. */
    public static final StringBuilder MAIN_THREAD_KEY_BUILDER = new StringBuilder();

    public static void checkMain() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread.");
        }
    }

    /** The memory-cache key of a request: its uri, target size and pixel format (main thread). */
    public static String createKey(ImageRequest request) {
        Request data = request.data;
        StringBuilder builder = MAIN_THREAD_KEY_BUILDER;
        builder.setLength(0);
        builder.append(data.uri).append('\n').append(data.targetWidth).append('x').append(data.targetHeight)
                .append('\n').append(data.config);
        return builder.toString();
    }
}
