// Stand-in for Picasso's Utils (obfuscated G_2); imageloader.Utils extends it.
package com.squareup.picasso;

import app.imaging.ImageUtils;

public class PicassoUtils extends ImageUtils {
    /** The key builder, shared on the main thread. */
    public static final StringBuilder MAIN_THREAD_KEY_BUILDER = sharedBuilder;
}
