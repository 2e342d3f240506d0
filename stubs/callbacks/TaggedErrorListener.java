// Stand-in for a merged Volley error listener (kind 1): hands the error to a ResultCallback's onChange.
package callbacks;

import app.callback.ResultCallback;
import com.android.volley.Response;
import app.net.MessageInfo;

public final class TaggedErrorListener implements Response.ErrorListener {
    public final int kind;
    public final Object target;

    public TaggedErrorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onErrorResponse(MessageInfo error) {
        ((ResultCallback) target).onChange(error);
    }
}
