// Stand-in for Picasso's Utils under another name (w1.G_2 extends it).
package app.imaging;

public class ImageUtils {
    public static final StringBuilder sharedBuilder = new StringBuilder();
}
