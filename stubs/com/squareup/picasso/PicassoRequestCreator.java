// Stand-in for Picasso's RequestCreator (obfuscated B_2): the same builder as imageloader.ImageRequest, under its short names.
package com.squareup.picasso;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Callback;

import com.squareup.picasso.ImageLoaderEngine;

import imaging.LoadRequest;

public class PicassoRequestCreator extends LoadRequest {
    /** Placeholder. */
    public Drawable placeholderDrawable;
    /** Skip the fade. */
    public boolean noFade;

    public PicassoRequestCreator(ImageLoaderEngine engine, String uri) {
        super(engine, uri);
    }

    public void config() {
        configure();
    }

    public void intoView(ImageView view, Callback callback) {
        placeholder = placeholderDrawable;
        skipFade = noFade;
        into(view, callback);
    }
}
