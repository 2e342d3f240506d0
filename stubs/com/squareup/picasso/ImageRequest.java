// Stand-in for Picasso's RequestCreator and Action in one: the builder's base, which becomes the target's pending request once bound.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.widget.ImageView;

import java.util.function.Consumer;

public class ImageRequest {
    public final Picasso engine;
    public final Request data;
    /** Memory-cache key, set when the request is bound (Utils.createKey). */
    public String key;
    /** Shown while loading; null clears the view. */
    public Drawable placeholder;
    public boolean skipFade;
    /** Resize to the view's size (fit). */
    public boolean deferred;
    Object target;
    Callback callback;
    boolean cancelled;

    protected ImageRequest(Picasso engine, String uri) {
        this.engine = engine;
        this.data = new Request(uri == null ? null : Uri.parse(uri));
    }

    /** The app's standard decode: 16-bit RGB_565 pixels, half the memory of ARGB_8888. */
    public void applyOptions() {
        data.config = Bitmap.Config.RGB_565;
    }

    public Object getTarget() {
        return target;
    }

    /**
     * Loads into view: from the memory cache at once, otherwise the placeholder shows until the
     * image arrives. callback (may be null) hears of success or failure.
     */
    public void into(ImageView view, Callback callback) {
        Utils.checkMain();
        if (view == null) {
            throw new IllegalArgumentException("Target must not be null.");
        }
        this.target = view;
        this.callback = callback;
        if (data.uri == null) {
            engine.cancelRequest(view);
            view.setImageDrawable(placeholder);
            return;
        }
        // A view that is not yet laid out is loaded at full size; Picasso instead defers the
        // request until the view has a size.
        if (deferred && view.getWidth() > 0 && view.getHeight() > 0) {
            data.resize(view.getWidth(), view.getHeight());
        }
        key = Utils.createKey(this);
        Bitmap cached = engine.getCachedBitmap(key);
        if (cached != null) {
            engine.cancelRequest(view);
            engine.notifyRequest(cached, 1, this, null);
            return;
        }
        view.setImageDrawable(placeholder);
        engine.enqueue(this);
    }

    /** Puts the result into the target (main thread): an ImageView or a Consumer of Bitmap. */
    void deliver(Bitmap bitmap, int from, Exception error) {
        if (bitmap == null) {
            if (callback != null) {
                callback.onError(error);
            }
            return;
        }
        if (target instanceof ImageView) {
            ImageView view = (ImageView) target;
            Drawable image = new BitmapDrawable(view.getResources(), bitmap);
            if (!skipFade && from != 1) {
                Drawable start = placeholder != null ? placeholder : new ColorDrawable(Color.TRANSPARENT);
                TransitionDrawable fade = new TransitionDrawable(new Drawable[] {start, image});
                fade.setCrossFadeEnabled(true);
                fade.startTransition(200);
                image = fade;
            }
            view.setImageDrawable(image);
        } else {
            ((Consumer<Bitmap>) target).accept(bitmap);
        }
        if (callback != null) {
            callback.updateVisibility();
        }
    }
}
