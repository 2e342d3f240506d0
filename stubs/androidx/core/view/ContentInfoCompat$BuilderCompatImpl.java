// Stand-in for androidx.core.view.ContentInfoCompat.BuilderCompatImpl (before API 31); it is also the built payload.
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoCompat$BuilderCompatImpl implements ContentInfoCompat$BuilderCompat, androidx.core.view.ContentInfoCompat$Compat {
    public ClipData clip;
    public int source;
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public androidx.core.view.ContentInfoCompat build() {
        return new androidx.core.view.ContentInfoCompat(this);
    }

    @Override
    public int getFlags() {
        return flags;
    }

    @Override
    public ClipData getClip() {
        return clip;
    }

    /** There is no platform ContentInfo before API 31. */
    @Override
    public ContentInfo getWrapped() {
        return null;
    }

    @Override
    public int getSource() {
        return source;
    }
}
