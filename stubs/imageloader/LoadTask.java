// Stand-in for Picasso's TargetAction: binds a request to a target that is not a view (a Consumer of Bitmap such as ServiceHolder).
package imageloader;

public final class LoadTask {
    public final Object target;
    public final ImageRequest request;
    public final String key;
    public final boolean noFade;

    public LoadTask(ImageLoaderEngine engine, Object target, ImageRequest request, String key, boolean noFade) {
        this.target = target;
        this.request = request;
        this.key = key;
        this.noFade = noFade;
    }
}
