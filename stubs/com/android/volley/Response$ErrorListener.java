// Stand-in for Volley's Response.ErrorListener.
package com.android.volley;
import app.net.MessageInfo;


public interface Response$ErrorListener {
    void onErrorResponse(MessageInfo error);
}
