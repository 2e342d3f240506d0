// Stand-in for Picasso's BitmapHunter: one fetch and decode of a key on a worker thread, for one or more requests.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BitmapHunter implements Runnable {
    public final Picasso engine;
    public final ImageRequest request;
    /** Later requests for the same key. */
    public final List<ImageRequest> requests = new ArrayList<>();
    public final Request source;
    public final String key;
    public Bitmap bitmap;
    public Exception exception;
    /** Where the bitmap came from, as notifyRequest takes it: 1 memory cache, 2 disk or network. */
    public int loadedFrom;

    BitmapHunter(Picasso engine, ImageRequest request) {
        this.engine = engine;
        this.request = request;
        this.source = request.data;
        this.key = request.key;
    }

    /** Fetches and decodes, caches the bitmap, then sends itself to the main thread (message 8). */
    @Override
    public void run() {
        try {
            bitmap = engine.getCachedBitmap(key);
            loadedFrom = 1;
            if (bitmap == null) {
                bitmap = decode(engine.client.get(source.uri.toString()), source);
                loadedFrom = 2;
                engine.cache.put(key, bitmap);
            }
        } catch (Exception e) {
            exception = e;
        } finally {
            engine.jobs.remove(key, this);
            // Each hunter posts itself at once as a one-element batch; Picasso's dispatcher
            // collects finished hunters and posts them to the main thread together.
            engine.handler.sendMessage(engine.handler.obtainMessage(8, Collections.singletonList(this)));
        }
    }

    /**
     * Decodes data; with a target size it subsamples by powers of two while the image still covers
     * the size that fits inside the target, then scales it down to that size (never up).
     */
    static Bitmap decode(byte[] data, Request options) throws IOException {
        int width = options.targetWidth > 0 ? options.targetWidth : Integer.MAX_VALUE;
        int height = options.targetHeight > 0 ? options.targetHeight : Integer.MAX_VALUE;
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inPreferredConfig = options.config;
        if (width != Integer.MAX_VALUE || height != Integer.MAX_VALUE) {
            decode.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, decode);
            float fit = Math.min(width / (float) decode.outWidth, height / (float) decode.outHeight);
            int sample = 1;
            while (fit > 0f && sample * 2 * fit <= 1f) {
                sample *= 2;
            }
            decode.inSampleSize = sample;
            decode.inJustDecodeBounds = false;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decode);
        if (bitmap == null) {
            throw new IOException("Cannot decode image: " + options.uri);
        }
        // This always fits the image inside the target, keeping its aspect ratio and never scaling
        // up, whatever centerInside, onlyScaleDown and centerCropGravity say; Picasso honours
        // those flags.
        float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        return bitmap;
    }
}
