// Stand-in for android.support.v4.media.session.MediaControllerCompat.MediaControllerImplApi29 (obfuscated name g).
package android.support.v4.media.session;

import android.content.Context;

/** The API 29+ controller; it works as f_2. */
public class MediaControllerCompat$MediaControllerImplApi29 extends MediaControllerCompat$MediaControllerImplApi21 {
    public MediaControllerCompat$MediaControllerImplApi29(Context context, MediaSessionCompat$Token token) {
        super(context, token);
    }
}
