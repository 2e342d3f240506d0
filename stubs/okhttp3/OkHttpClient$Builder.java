// Stand-in for okhttp3.OkHttpClient.Builder: settings for the image loader's HttpClient.
package okhttp3;

public final class OkHttpClient$Builder {
    public Cache cache;
}
