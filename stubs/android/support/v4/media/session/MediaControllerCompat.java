// Stand-in for android.support.v4.media.session.MediaControllerCompat: a holder for the nested types the code uses.
package android.support.v4.media.session;

import android.content.Context;

public final class MediaControllerCompat {
    // Stand-in for android.support.v4.media.session.MediaControllerCompat.MediaControllerImplApi21.
    /** Controller side of a session in this process. */
    public static class MediaControllerImplApi21 {
        /** The session side that key events go to. */
        public final MediaSessionCompat.MediaSessionImplApi21.ExtraSession mExtraSession;

        public MediaControllerImplApi21(Context context, MediaSessionCompat.Token token) {
            // Here the constructor only keeps the token's in-process session; the library's
            // constructor builds a framework MediaController from the token.
            mExtraSession = token.extraSession;
        }
    }

    // Stand-in for android.support.v4.media.session.MediaControllerCompat.MediaControllerImplApi29.
    /** The API 29+ controller; it works as MediaControllerImplApi21. */
    public static class MediaControllerImplApi29 extends MediaControllerImplApi21 {
        public MediaControllerImplApi29(Context context, MediaSessionCompat.Token token) {
            super(context, token);
        }
    }
}
