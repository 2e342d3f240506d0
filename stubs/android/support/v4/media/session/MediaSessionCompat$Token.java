// Stand-in for android.support.v4.media.session.MediaSessionCompat.Token (named by its binary name).
package android.support.v4.media.session;

import android.media.session.MediaSession;

/** Identifies a session: the framework token plus the session's in-process side. */
public final class MediaSessionCompat$Token {
    public final MediaSession.Token fwk;
    public final MediaSessionCompat$MediaSessionImplApi21.ExtraSession extraSession;

    public MediaSessionCompat$Token(MediaSession.Token fwk, MediaSessionCompat$MediaSessionImplApi21.ExtraSession extraSession) {
        this.fwk = fwk;
        this.extraSession = extraSession;
    }
}
