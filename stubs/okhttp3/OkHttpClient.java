// Stand-in for okhttp3.OkHttpClient as the image loader's downloader: HttpURLConnection with a disk cache.
package okhttp3;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class OkHttpClient {
    final Cache cache;

    public OkHttpClient(Builder builder) {
        this.cache = builder.cache;
    }

    /** The body at url: from the disk cache when it has it, else fetched (and then cached). */
    public byte[] get(String url) throws IOException {
        byte[] body = cache == null ? null : cache.get(url);
        if (body != null) {
            return body;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(20000);
            int code = connection.getResponseCode();
            // Codes from 300 up throw here, unlike OkHttp, whose calls return such responses and
            // leave the status check to the caller.
            if (code >= 300) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                body = in.readAllBytes();
            }
        } finally {
            connection.disconnect();
        }
        if (cache != null) {
            cache.put(url, body);
        }
        return body;
    }

    // Stand-in for okhttp3.OkHttpClient.Builder: settings for the image loader's OkHttpClient.
    public static final class Builder {
        public Cache cache;
    }
}
