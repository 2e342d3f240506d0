// Stand-in for Volley's response-delivery runnable (kind 9): hands a parsed response to its request on the main thread.
package app.measurement;

import app.actions.CompletionAction;
import app.request.JsonRequest;

public final class DeliveryTask implements Runnable {
    public final JsonRequest request;
    public final ParsedResponse response;
    public final CompletionAction action;
    public final int kind;

    public DeliveryTask(JsonRequest request, ParsedResponse response, CompletionAction action, int kind) {
        this.request = request;
        this.response = response;
        this.action = action;
        this.kind = kind;
    }

    /** Result to the listener or error to the error listener, then the request is finished. */
    @Override
    public void run() {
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
