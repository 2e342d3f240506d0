// Stand-in for androidx.core.view.ContentInfoCompat.BuilderCompat31Impl (wraps ContentInfo.Builder).
package platform;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import app.podcast.ui.TaggedHolder;
import compat.ContentBuilder;

public final class PlatformContentBuilder implements ContentBuilder {
    public final ContentInfo.Builder builder;

    public PlatformContentBuilder(ClipData clip, int source) {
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
