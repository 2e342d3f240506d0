// Stand-in for Picasso's Request (the request data): what to load and how to size it.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.net.Uri;

public class Request {
    public final Uri uri;
    /** Size to fit inside (0: unbounded); the loader only ever scales down. */
    public int targetWidth;
    public int targetHeight;
    public boolean onlyScaleDown;
    public Bitmap.Config config = Bitmap.Config.ARGB_8888;
    /** Fit inside the target size, which the loader always does. */
    public boolean centerInside;
    /** Gravity for a cropped image (Gravity.CENTER = 17); the loader does not crop. */
    public int centerCropGravity;

    Request(Uri uri) {
        this.uri = uri;
    }

    public void resize(int width, int height) {
        if (width < 0 || height < 0 || width == 0 && height == 0) {
            throw new IllegalArgumentException("Bad resize: " + width + "x" + height);
        }
        targetWidth = width;
        targetHeight = height;
    }
}
