// Stand-in for Volley's StringRequest: a JsonRequest whose body is delivered as text.
package transport;

import app.callback.ResultCallback;
import app.measurement.ParsedResponse;
import app.net.ErrorListener;
import app.request.JsonRequest;

public class TextRequest extends JsonRequest {
    public TextRequest(String url, ResultCallback listener, ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    /** The body as text in the reply's charset, ISO-8859-1 when it names none. */
    @Override
    public ParsedResponse parse(DiskCache.Entry entry) {
        return new ParsedResponse(entry.text("ISO-8859-1"), null);
    }
}
