// Stand-in for the datatransport CCT backend's HTTP response summary.
package upload;

import java.net.URL;

public final class BackendResponse {
    public final int code;
    /** Where a redirect points, else null. */
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public BackendResponse(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
