// Stand-in for Volley's request error (a VolleyError, a0.k_2): what every error listener and ResultCallback.onChange get.
package app.net;
import com.android.volley.VolleyError;


public class MessageInfo extends VolleyError {
    public MessageInfo(String message, Throwable cause) {
        super(message, cause);
    }
}
