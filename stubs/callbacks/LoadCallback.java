// Stand-in for Picasso's Callback.EmptyCallback: the image pager's pages need nothing done when a load ends.
package callbacks;

import app.imaging.ImageCallback;

public final class LoadCallback implements ImageCallback {
    public final int kind;

    public LoadCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void updateVisibility() {
    }
}
