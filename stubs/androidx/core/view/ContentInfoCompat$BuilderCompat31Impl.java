// Stand-in for androidx.core.view.ContentInfoCompat.BuilderCompat31Impl (wraps ContentInfo.Builder).
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import app.podcast.ui.TaggedHolder;
import androidx.core.view.ContentInfoCompat$BuilderCompat;

public final class ContentInfoCompat$BuilderCompat31Impl implements ContentInfoCompat$BuilderCompat {
    public final ContentInfo.Builder builder;

    public ContentInfoCompat$BuilderCompat31Impl(ClipData clip, int source) {
        this.builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    /** TaggedHolder(ContentInfo) is the compat view of a platform ContentInfo. */
    @Override
    public androidx.core.view.ContentInfoCompat build() {
        return new androidx.core.view.ContentInfoCompat(new TaggedHolder(builder.build()));
    }
}
