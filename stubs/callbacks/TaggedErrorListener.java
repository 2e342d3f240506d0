// Stand-in for a merged Volley error listener (kind 1): hands the error to a ResultCallback's onRequestFailed.
package callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.callback.ResultCallback;

public final class TaggedErrorListener implements Response.ErrorListener {
    public final int kind;
    public final Object target;

    public TaggedErrorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ((ResultCallback) target).onRequestFailed(error);
    }
}
