// Stand-in for Picasso under the name ImageViewEx uses; the same singleton as imageloader.ImageLoaderEngine.
package imaging;

import android.content.Context;

import com.squareup.picasso.Picasso;

public class ImageLoaderEngine extends com.squareup.picasso.ImageLoaderEngine {
    protected ImageLoaderEngine(Context context) {
        super(context);
    }

    public static ImageLoaderEngine getInstance() {
        return Picasso.singleton();
    }

    @Override
    public LoadRequest load(String uri) {
        return (LoadRequest) super.load(uri);
    }
}
