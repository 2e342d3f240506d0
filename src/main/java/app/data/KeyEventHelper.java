/*
 * Passes request results on and runs network and cache-folder work through one object whose int
 * kind picks its role. onSuccess and onRequestFailed build a fresh EventDispatcher from kind and
 * target on every call, so all result handling happens there. perform casts target to HurlStack
 * and needs a kind 12 helper; folder casts it to File and needs a kind 16 one. Any other kind
 * makes those casts throw ClassCastException.
 */
package app.data;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.style.ReplacementSpan;
import android.view.KeyEvent;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import app.callback.ResultCallback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One class for several roles, chosen by kind: 0 takes a ContentStore download result (the work
 * stands in EventDispatcher), 12 is the request network over a HurlStack and 16 names the
 * request cache folder.
 */
public final class KeyEventHelper implements ResultCallback {
    /**
     * Captures the digits of a max-age directive: "public, max-age=600" gives 600, which perform
     * reads as seconds from now.
     */
    private static final Pattern MAX_AGE = Pattern.compile("max-age=(\\d+)");
    /**
     * Captures a charset value with an optional opening quote, stopping at a semicolon, quote or
     * whitespace: text/xml; charset="UTF-8" gives UTF-8.
     */
    private static final Pattern CHARSET = Pattern.compile("charset=\"?([^;\"\\s]+)");
    public final int kind;
    public final Object target;

    /** Kind 0: target is the ContentStore; the handler is not used. */
    public KeyEventHelper(Object target, int kind, Object handler) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 16: the folder "requests" in the app's cache dir. */
    public KeyEventHelper(Context context, int kind, byte unused) {
        this.kind = kind;
        this.target = new File(context.getCacheDir(), "requests");
    }

    /**
     * The kind is fixed at 12 here so that perform can cast target back to HurlStack.
     */
    public KeyEventHelper(HurlStack stack) {
        this.kind = 12;
        this.target = stack;
    }

    @Override
    public void onSuccess(Object result) {
        // The helper keeps no state beyond its final kind and target, so a new dispatcher per call
        // sees the same inputs each time.
        new EventDispatcher(kind, target).onSuccess(result);
    }

    @Override
    public void onRequestFailed(VolleyError error) {
        new EventDispatcher(kind, target).onRequestFailed(error);
    }

    public File folder() {
        return (File) target;
    }

    /**
     * Fetches url. A 2xx reply gives its body, charset and freshness (Cache-Control max-age, else
     * Expires; no-cache and no-store give none); other statuses and I/O failures throw.
     */
    public DiskBasedCache.Entry perform(String url) throws VolleyError {
        HttpURLConnection connection = null;
        try {
            connection = ((HurlStack) target).open(url);
            // Reading the status sends the request; anything outside 200–299, such as 304 or 404,
            // becomes a VolleyError with no cause.
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new VolleyError("HTTP " + status + " for " + url, null);
            }
            byte[] data;
            try (InputStream in = connection.getInputStream()) {
                // The whole body is read into memory before finally closes the connection.
                data = in.readAllBytes();
            }
            String type = connection.getContentType();
            Matcher charset = CHARSET.matcher(type == null ? "" : type);
            String control = connection.getHeaderField("Cache-Control");
            control = control == null ? "" : control;
            Matcher maxAge = MAX_AGE.matcher(control);
            // Starts from the Expires header in milliseconds, which HttpURLConnection gives as 0
            // when it is absent; the branches below replace it.
            long expires = connection.getExpiration();
            // no-cache or no-store wins over max-age, so "no-cache, max-age=60" gives expiry 0.
            if (control.contains("no-cache") || control.contains("no-store")) {
                expires = 0;
            } else if (maxAge.find()) {
                // max-age is in seconds: 600 gives now plus 600000 ms.
                expires = System.currentTimeMillis() + Long.parseLong(maxAge.group(1)) * 1000;
            }
            // find first runs on the charset matcher here; with no match the entry's charset is
            // null.
            return new DiskBasedCache.Entry(data, charset.find() ? charset.group(1) : null, expires);
        } catch (IOException e) {
            // Connection or read failures become a VolleyError that keeps the IOException as its
            // cause.
            throw new VolleyError("Request failed: " + url, e);
        } finally {
            if (connection != null) {
                // Disconnects on success, HTTP error and I/O failure alike.
                connection.disconnect();
            }
        }
    }

    /** Deletes a whole replacement span (an emoji) at a collapsed cursor; true when one went. */
    public static boolean handleDeleteKey(Editable editable, KeyEvent event, boolean forward) {
        int cursor = Selection.getSelectionStart(editable);
        // Only a collapsed cursor without Shift is handled; a selection or a missing cursor (-1)
        // returns false and leaves deletion to the caller.
        if (cursor < 0 || cursor != Selection.getSelectionEnd(editable) || event.hasModifiers(KeyEvent.META_SHIFT_ON)) {
            return false;
        }
        for (ReplacementSpan span : editable.getSpans(cursor, cursor, ReplacementSpan.class)) {
            int start = editable.getSpanStart(span);
            int end = editable.getSpanEnd(span);
            // Backspace (forward false) takes a span that ends at the cursor, forward delete one
            // that starts there, and both take a span the cursor is inside. For a span at 4–6 with
            // the cursor at 6, backspace deletes 4–6 and forward delete does not.
            if ((forward ? start == cursor : end == cursor) || (start < cursor && cursor < end)) {
                // Only the first matching span is deleted on each key press.
                editable.delete(start, end);
                return true;
            }
        }
        return false;
    }
}
