// Stand-in for Volley's response-delivery runnable: hands a parsed response to its request on the main thread (kind 9).
package app.measurement;

import com.android.volley.Request;
import com.android.volley.Response;

import app.actions.CompletionAction;

public final class DeliveryTask implements Runnable {
    public final Request request;
    public final Response response;
    public final CompletionAction action;
    public final int kind;

    public DeliveryTask(Request request, Response response, CompletionAction action, int kind) {
        this.request = request;
        this.response = response;
        this.action = action;
        this.kind = kind;
    }

    /** Result to the listener or error to the error listener, then the request is finished. */
    @Override
    public void run() {
        // Unlike Volley, there is no canceled check, so the response is always delivered and the
        // request always finished.
        if (response.error == null) {
            request.deliverResponse(response.result);
        } else {
            request.deliverError(response.error);
        }
        request.finish("done");
        if (action != null) {
            action.run();
        }
    }
}
