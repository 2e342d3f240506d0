// Stand-in for android.support.v4.media.session.MediaSessionCompat.MediaSessionImplApi21 (obfuscated name l_2).
package android.support.v4.media.session;

import android.media.session.MediaSession;
import android.os.Handler;
import android.os.RemoteCallbackList;
import android.support.v4.media.MediaMetadataCompat;
import android.view.KeyEvent;

import java.util.concurrent.atomic.AtomicReference;

/** The session implementation over a framework MediaSession. */
public class MediaSessionCompat$MediaSessionImplApi21 {
    /** The framework session. */
    public final MediaSession mSessionFwk;
    /** The in-process side controllers reach; cleared on release. */
    public final ExtraSession mExtraSession = new ExtraSession(this);
    public final MediaSessionCompat$Token mToken;
    /** Controller callbacks, killed on release. */
    public final RemoteCallbackList mExtraControllerCallbacks = new RemoteCallbackList();
    /** The last metadata set. */
    public MediaMetadataCompat mMetadata;
    volatile PlaybackStateCompat state;
    volatile MediaSessionCompat$Callback callback;
    volatile Handler handler;

    public MediaSessionCompat$MediaSessionImplApi21(MediaSession session) {
        mSessionFwk = session;
        mToken = new MediaSessionCompat$Token(session.getSessionToken(), mExtraSession);
    }

    /** Installs the callback (null removes it); its commands run on the handler's thread. */
    public void setCallback(MediaSessionCompat$Callback newCallback, Handler callbackHandler) {
        if (newCallback != null) {
            newCallback.session = this;
        }
        callback = newCallback;
        handler = callbackHandler;
        mSessionFwk.setCallback(newCallback == null ? null : newCallback.fwk, callbackHandler);
    }

    /** Keeps the state and publishes it to the framework session. */
    public void setPlaybackState(PlaybackStateCompat newState) {
        state = newState;
        mSessionFwk.setPlaybackState(newState.fwk);
    }

    /** The session side that controllers in this process talk to. */
    public static final class ExtraSession {
        public final AtomicReference<MediaSessionCompat$MediaSessionImplApi21> mMediaSessionImplRef;

        ExtraSession(MediaSessionCompat$MediaSessionImplApi21 impl) {
            mMediaSessionImplRef = new AtomicReference<>(impl);
        }

        /** Hands a media key to the session's callback on its handler; false with no session or callback. */
        public boolean dispatchMediaButtonEvent(KeyEvent keyEvent) {
            MediaSessionCompat$MediaSessionImplApi21 impl = mMediaSessionImplRef.get();
            MediaSessionCompat$Callback target = impl == null ? null : impl.callback;
            if (target == null) {
                return false;
            }
            Runnable press = () -> target.onMediaButton(keyEvent);
            if (impl.handler == null) {
                press.run();
            } else {
                impl.handler.post(press);
            }
            return true;
        }
    }
}
