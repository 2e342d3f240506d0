// Stand-in for android.support.v4.media.MediaMetadataCompat: session metadata in a Bundle.
package android.support.v4.media;

import android.media.MediaMetadata;
import android.os.Bundle;
import android.os.Parcel;

import androidx.collection.ArrayMap;

/** Session metadata kept in a Bundle under the framework's keys. */
public final class MediaMetadataCompat {
    public static final String METADATA_KEY_ARTIST = MediaMetadata.METADATA_KEY_ARTIST;
    public static final String METADATA_KEY_TITLE = MediaMetadata.METADATA_KEY_TITLE;
    public static final String METADATA_KEY_DURATION = MediaMetadata.METADATA_KEY_DURATION;
    public static final String METADATA_KEY_ART = MediaMetadata.METADATA_KEY_ART;
    public static final String METADATA_KEY_ART_URI = MediaMetadata.METADATA_KEY_ART_URI;

    /** Value type of each known key: 0 long, 1 text, 2 bitmap. */
    public static final ArrayMap METADATA_KEYS_TYPE = new ArrayMap();

    static {
        METADATA_KEYS_TYPE.put(METADATA_KEY_ARTIST, 1);
        METADATA_KEYS_TYPE.put(METADATA_KEY_TITLE, 1);
        METADATA_KEYS_TYPE.put(METADATA_KEY_DURATION, 0);
        METADATA_KEYS_TYPE.put(METADATA_KEY_ART, 2);
        METADATA_KEYS_TYPE.put(METADATA_KEY_ART_URI, 1);
    }

    final Bundle bundle;
    /** The framework metadata, built on first use. */
    public MediaMetadata mMetadataFwk;

    public MediaMetadataCompat(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    /** Writes the bundle the way framework MediaMetadata reads it back. */
    public void writeToParcel(Parcel dest, int flags) {
        // The library's getMediaMetadata parcels the bundle through this method and reads a
        // framework MediaMetadata back into mMetadataFwk; nothing in this stub fills that field.
        dest.writeBundle(bundle);
    }
}
