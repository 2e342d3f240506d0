// Stand-in for Picasso's TargetAction: binds a request to a target that is not a view (a Consumer of Bitmap such as ServiceHolder).
package com.squareup.picasso;

public final class TargetAction {
    public final Object target;
    public final ImageRequest request;
    public final String key;
    public final boolean noFade;

    public TargetAction(Picasso engine, Object target, ImageRequest request, String key, boolean noFade) {
        this.target = target;
        this.request = request;
        this.key = key;
        this.noFade = noFade;
    }
}
