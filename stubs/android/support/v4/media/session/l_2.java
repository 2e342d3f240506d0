// Stand-in for android.support.v4.media.session.MediaSessionCompat.MediaSessionImplApi21 (obfuscated name l_2).
package android.support.v4.media.session;

import android.media.session.MediaSession;
import android.os.Handler;
import android.os.RemoteCallbackList;
import android.support.v4.media.MediaMetadataCompat;
import android.view.KeyEvent;

import java.util.concurrent.atomic.AtomicReference;

/** The session implementation over a framework MediaSession. */
public class l_2 {
    /** The framework session. */
    public final MediaSession a;
    /** The in-process side controllers reach; cleared on release. */
    public final ExtraSession b = new ExtraSession(this);
    public final MediaSessionCompat$Token c;
    /** Controller callbacks, killed on release. */
    public final RemoteCallbackList e = new RemoteCallbackList();
    /** The last metadata set. */
    public MediaMetadataCompat g;
    volatile PlaybackStateCompat state;
    volatile j_2 callback;
    volatile Handler handler;

    public l_2(MediaSession session) {
        a = session;
        c = new MediaSessionCompat$Token(session.getSessionToken(), b);
    }

    /** Installs the callback (null removes it); its commands run on the handler's thread. */
    public void e(j_2 newCallback, Handler callbackHandler) {
        if (newCallback != null) {
            newCallback.session = this;
        }
        callback = newCallback;
        handler = callbackHandler;
        a.setCallback(newCallback == null ? null : newCallback.fwk, callbackHandler);
    }

    /** Keeps the state and publishes it to the framework session. */
    public void setPlaybackState(PlaybackStateCompat newState) {
        state = newState;
        a.setPlaybackState(newState.fwk);
    }

    /** The session side that controllers in this process talk to. */
    public static final class ExtraSession {
        public final AtomicReference<l_2> a;

        ExtraSession(l_2 impl) {
            a = new AtomicReference<>(impl);
        }

        /** Hands a media key to the session's callback on its handler; false with no session or callback. */
        public boolean dispatchMediaButtonEvent(KeyEvent keyEvent) {
            l_2 impl = a.get();
            j_2 target = impl == null ? null : impl.callback;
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
