// Stand-in for Picasso's RequestCreator under the name ImageViewEx uses: the same builder as imageloader.ImageRequest.
package imaging;

import android.widget.ImageView;

import app.imaging.ImageCallback;

import imageloader.RequestCreator;

public class LoadRequest extends RequestCreator {
    /** The request data (the same object as data). */
    public final ImageOptions options = data;
    /** Resize to the view's size (fit); the same flag as deferred. */
    public boolean resizeToView;

    protected LoadRequest(imageloader.ImageLoaderEngine engine, String uri) {
        super(engine, uri);
    }

    @Override
    public void into(ImageView view, ImageCallback callback) {
        deferred |= resizeToView;
        super.into(view, callback);
    }
}
