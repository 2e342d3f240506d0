/*
 * Builds a type 2 FeedItem from a video JSON object. Title and a valid videoUrl are required: a
 * missing title throws from getString, and any videoUrl failure is logged and rethrown as
 * JSONException. An unparseable published date falls back to the current time, and a bad thumbnail
 * is only logged.
 */
package app.data;

import android.util.Log;

import java.net.URL;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoJsonParser extends DataParser {
    @Override
    public final Object parse(JSONObject jsonObject) throws JSONException {
        FeedItem item = new FeedItem();
        item.type = 2;
        item.title = jsonObject.getString("title");
        try {
            item.date = ISO_FORMAT.parse(jsonObject.getString("published"));
        } catch (Exception e) {
            item.date = new Date();
        }

        try {
            item.thumbnailUrl = new URL(jsonObject.getString("thumbnail"));
        } catch (Exception e) {
            Log.w(VideoJsonParser.class.getSimpleName(), "thumbnail", e);
        }

        try {
            item.videoUrl = new URL(jsonObject.getString("videoUrl"));
            return item;
        } catch (Exception e) {
            Log.w(VideoJsonParser.class.getSimpleName(), "missing video url", e);
            throw new JSONException("Missing video url");
        }
    }
}
