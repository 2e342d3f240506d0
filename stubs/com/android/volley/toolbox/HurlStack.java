// Stand-in for Volley's HurlStack: opens GET connections with HttpURLConnection (kind 12).
package com.android.volley.toolbox;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HurlStack {
    public final int kind;

    public HurlStack(int kind) {
        this.kind = kind;
    }

    /** A GET connection to url (redirects followed, 2.5 s connect and 10 s read timeouts) with its reply status read. */
    public HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(2500);
        // Volley's HurlStack takes both timeouts from the request's retry policy; here the read
        // timeout is fixed at 10 s.
        connection.setReadTimeout(10000);
        connection.setUseCaches(false);
        connection.setInstanceFollowRedirects(true);
        connection.getResponseCode();
        return connection;
    }
}
