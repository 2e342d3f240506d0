// Stand-in for androidx.core.view.ContentInfoCompat: content handed to a view, with its builders.
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import app.podcast.ui.TaggedHolder;

public final class ContentInfoCompat {
    public final Compat mCompat;

    public ContentInfoCompat(Compat compat) {
        this.mCompat = compat;
    }

    @Override
    public String toString() {
        return mCompat.toString();
    }

    // Stand-in for androidx.core.view.ContentInfoCompat.BuilderCompat.
    public interface BuilderCompat {
        void setLinkUri(Uri linkUri);

        void setExtras(Bundle extras);

        ContentInfoCompat build();
    }

    // Stand-in for androidx.core.view.ContentInfoCompat.BuilderCompat31Impl (wraps ContentInfo.Builder).
    public static final class BuilderCompat31Impl implements BuilderCompat {
        public final ContentInfo.Builder builder;

        public BuilderCompat31Impl(ClipData clip, int source) {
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
        public ContentInfoCompat build() {
            return new ContentInfoCompat(new TaggedHolder(builder.build()));
        }
    }

    // Stand-in for androidx.core.view.ContentInfoCompat.BuilderCompatImpl (before API 31); it is also the built payload.
    public static final class BuilderCompatImpl implements BuilderCompat, Compat {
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
        public ContentInfoCompat build() {
            // The builder itself becomes the payload here, so fields set after build also change
            // the built object, whereas the library copies them into a separate payload and checks
            // source and flags.
            return new ContentInfoCompat(this);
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

    // Stand-in for androidx.core.view.ContentInfoCompat.Compat.
    public interface Compat {
        int getFlags();

        ClipData getClip();

        ContentInfo getWrapped();

        int getSource();
    }
}
