package app.data;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses turn one JSON object into a result. Locale.US keeps the pattern fields independent of
 * the device locale.
 */
public abstract class DataParser {
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    static {
        new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }

    public static final SimpleDateFormat ISO_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);

    static {
        // The 'Z' marks UTC, so this format reads and writes UTC, not the device's zone.
        ISO_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public Context context;

    public abstract Object parse(JSONObject jsonObject) throws JSONException;
}
