// Stand-in for Picasso's Request.Builder options as ImageViewEx sets them (centerInside, gravity); imageloader.RequestOptions extends it.
package imaging;

public class ImageOptions {
    /** Fit inside the target size, which the loader always does. */
    public boolean centerInside;
    /** Gravity for a cropped image (Gravity.CENTER = 17); the loader does not crop. */
    public int centerCropGravity;
}
