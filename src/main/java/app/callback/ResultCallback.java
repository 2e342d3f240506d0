package app.callback;

import com.android.volley.VolleyError;

/**
 * Receives the final result through onSuccess and a failed request's error through onRequestFailed.
 */
public interface ResultCallback {
    public void onSuccess(Object result);
    public void onRequestFailed(VolleyError error);

}
