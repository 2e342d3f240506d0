// Stand-in for Picasso's RequestCreator under the name ImageViewEx uses: the same builder as imageloader.ImageRequest.
package imaging;

import android.widget.ImageView;

import com.squareup.picasso.Callback;

import com.squareup.picasso.RequestCreator;

public class LoadRequest extends RequestCreator {
    /** The request data (the same object as data). */
    public final ImageOptions options = data;
    /** Resize to the view's size (fit); the same flag as deferred. */
    public boolean resizeToView;

    protected LoadRequest(com.squareup.picasso.ImageLoaderEngine engine, String uri) {
        super(engine, uri);
    }

    @Override
    public void into(ImageView view, Callback callback) {
        deferred |= resizeToView;
        super.into(view, callback);
    }
}
