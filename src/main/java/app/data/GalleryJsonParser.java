/*
 * Turns one album JSON object into a Gallery of type 1. A missing title_hu throws JSONException
 * out of parse, while a bad or missing date falls back to the current time. Each entry of images
 * becomes a GalleryImage only when both of its URLs parse, so a broken entry is logged and skipped
 * instead of failing the album.
 */
package app.data;

import android.util.Log;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import textutil.StringHelper;

public final class GalleryJsonParser extends DataParser {
    @Override
    public final Object parse(final JSONObject jsonObject) throws JSONException {
        final Gallery gallery = new Gallery();
        gallery.images = new ArrayList<>();
        gallery.type = 1;
        gallery.title = StringHelper.clean(jsonObject.getString("title_hu"));
        try {
            gallery.date = DATE_TIME_FORMAT.parse(jsonObject.getString("date"));
        } catch (Exception e) {
            gallery.date = new Date();
        }
        try {
            // A missing preview_url is silent; only a malformed one is logged.
            if (jsonObject.has("preview_url")) {
                gallery.thumbnailUrl = new URL(jsonObject.getString("preview_url"));
            }
        } catch (MalformedURLException e) {
            Log.w(GalleryJsonParser.class.getSimpleName(), "Gallery thumbnail error", e);
        }
        if (jsonObject.has("images")) {
            final JSONArray jsonArray = jsonObject.getJSONArray("images");
            for (int i = 0; i < jsonArray.length(); ++i) {
                final GalleryImage galleryImage = new GalleryImage();
                try {
                    galleryImage.previewUrl = new URL(jsonArray.getJSONObject(i).getString("preview_url"));
                    galleryImage.imageUrl = new URL(jsonArray.getJSONObject(i).getString("image_url"));
                    // Added only after both URLs succeed, so no half-filled image enters the list.
                    gallery.images.add(galleryImage);
                } catch (Exception e) {
                    Log.w(GalleryJsonParser.class.getSimpleName(), "Error adding image to album", e);
                }
            }
        }
        return gallery;
    }
}
