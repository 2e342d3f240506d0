// Stand-in for android.support.v4.media.session.MediaSessionCompat.
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaSession;

import app.data.EventDispatcher;

import java.util.ArrayList;

/** A media session over the framework MediaSession, with a controller for this process. */
public class MediaSessionCompat extends MultiRoleHolder {
    /** Active-state listeners; none are ever added. */
    public final ArrayList mActiveListeners = new ArrayList();
    /** The controller (MediaControllerCompat role of EventDispatcher). */
    public final EventDispatcher mController;

    public MediaSessionCompat(Context context) {
        mImpl = new MediaSessionCompat$MediaSessionImplApi21(new MediaSession(context, context.getPackageName()));
        mController = new EventDispatcher(context, mImpl.mToken);
    }

    public void setPlaybackState(PlaybackStateCompat state) {
        publishPlaybackState(state);
    }
}
