// Stand-in for okhttp3.OkHttpClient.Builder: settings for the image loader's HttpClient.
package app.http;

public final class ClientBuilder {
    public ResponseCache cache;
}
