// Stand-in for Picasso's Utils (obfuscated G_2); imageloader.Utils extends it.
package w1;

import app.imaging.ImageUtils;

public class G_2 extends ImageUtils {
    /** The key builder, shared on the main thread. */
    public static final StringBuilder a = sharedBuilder;
}
