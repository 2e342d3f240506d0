// Stand-in for android.support.v4.media.session.MediaControllerCompat.MediaControllerImplApi21 (obfuscated name f_2).
package android.support.v4.media.session;

import android.content.Context;

/** Controller side of a session in this process. */
public class f_2 {
    /** The session side that key events go to. */
    public final l_2.ExtraSession a;

    public f_2(Context context, MediaSessionCompat$Token token) {
        a = token.extraSession;
    }
}
