// Stand-in for Volley's Response (request-delivery role): a parsed result, or the error that replaced it.
package app.measurement;

import app.net.MessageInfo;

public final class ParsedResponse {
    public final Object result;
    public final MessageInfo error;

    public ParsedResponse(Object result, MessageInfo error) {
        this.result = result;
        this.error = error;
    }
}
