// Stand-in for android.support.v4.media.session.MediaSessionCompat.
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaSession;

import app.data.EventDispatcher;

import java.util.ArrayList;

/** A media session over the framework MediaSession, with a controller for this process. */
public class MediaSessionCompat extends p_2 {
    /** Active-state listeners; none are ever added. */
    public final ArrayList mActiveListeners = new ArrayList();
    /** The controller (MediaControllerCompat role of EventDispatcher). */
    public final EventDispatcher mController;

    public MediaSessionCompat(Context context) {
        mImpl = new l_2(new MediaSession(context, context.getPackageName()));
        mController = new EventDispatcher(context, mImpl.c);
    }

    public void setPlaybackState(PlaybackStateCompat state) {
        B(state);
    }
}
