// Stand-in for android.support.v4.media.session.MediaControllerCompat.MediaControllerImplApi21 (obfuscated name f_2).
package android.support.v4.media.session;

import android.content.Context;

/** Controller side of a session in this process. */
public class MediaControllerCompat$MediaControllerImplApi21 {
    /** The session side that key events go to. */
    public final MediaSessionCompat$MediaSessionImplApi21.ExtraSession mExtraSession;

    public MediaControllerCompat$MediaControllerImplApi21(Context context, MediaSessionCompat$Token token) {
        mExtraSession = token.extraSession;
    }
}
