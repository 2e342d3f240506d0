// Stand-in for Picasso (obfuscated v_2): the loader singleton that imageloader.ImageLoaderEngine and imaging.ImageLoaderEngine also name.
package com.squareup.picasso;

import android.app.ActivityThread;
import android.app.Application;

public class Picasso extends imaging.ImageLoaderEngine {
    private static Picasso instance;

    private Picasso(Application application) {
        super(application);
    }

    /** The singleton, made for the running application (anew if that changed). */
    public static synchronized Picasso singleton() {
        Application application = ActivityThread.currentApplication();
        if (instance == null || instance.context != application) {
            instance = new Picasso(application);
        }
        return instance;
    }

    public PicassoRequestCreator loadUrl(String uri) {
        return (PicassoRequestCreator) load(uri);
    }
}
