// Stand-in for Volley's Response.ErrorListener.
package app.net;

public interface ErrorListener {
    void onRequestError(MessageInfo error);
}
