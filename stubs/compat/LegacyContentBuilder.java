// Stand-in for androidx.core.view.ContentInfoCompat.BuilderCompatImpl (before API 31); it is also the built payload.
package compat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class LegacyContentBuilder implements ContentBuilder, z.f_2 {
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
    public z.g build() {
        return new z.g(this);
    }

    @Override
    public int b() {
        return flags;
    }

    @Override
    public ClipData d() {
        return clip;
    }

    /** There is no platform ContentInfo before API 31. */
    @Override
    public ContentInfo i() {
        return null;
    }

    @Override
    public int n() {
        return source;
    }
}
