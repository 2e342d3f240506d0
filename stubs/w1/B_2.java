// Stand-in for Picasso's RequestCreator (obfuscated B_2): the same builder as imageloader.ImageRequest, under its short names.
package w1;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.imaging.ImageCallback;

import imageloader.ImageLoaderEngine;

import imaging.LoadRequest;

public class B_2 extends LoadRequest {
    /** Placeholder. */
    public Drawable e;
    /** Skip the fade. */
    public boolean c;

    public B_2(ImageLoaderEngine engine, String uri) {
        super(engine, uri);
    }

    public void a() {
        configure();
    }

    public void c(ImageView view, ImageCallback callback) {
        placeholder = e;
        skipFade = c;
        into(view, callback);
    }
}
