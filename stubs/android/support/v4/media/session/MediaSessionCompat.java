// Stand-in for android.support.v4.media.session.MediaSessionCompat: a media session over the framework MediaSession.
package android.support.v4.media.session;

import android.content.Context;
import android.content.Intent;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteCallbackList;
import android.support.v4.media.MediaMetadataCompat;
import android.view.KeyEvent;

import app.data.EventDispatcher;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/** A media session over the framework MediaSession, with a controller for this process. */
public class MediaSessionCompat extends MultiRoleHolder {
    /** Active-state listeners; none are ever added. */
    public final ArrayList mActiveListeners = new ArrayList();
    /** The controller (MediaControllerCompat role of EventDispatcher). */
    public final EventDispatcher mController;

    /**
     * Here only a context is taken and the package name becomes the session tag, while the
     * library's constructor takes the tag from its caller.
     */
    public MediaSessionCompat(Context context) {
        mImpl = new MediaSessionImplApi21(new MediaSession(context, context.getPackageName()));
        mController = new EventDispatcher(context, mImpl.mToken);
    }

    public void setPlaybackState(PlaybackStateCompat state) {
        mImpl.setPlaybackState(state);
    }

    // Stand-in for android.support.v4.media.session.MediaSessionCompat.Callback.
    /** Session commands; a subclass overrides the ones it handles. */
    public static abstract class Callback {
        /** The session this callback is installed on. */
        MediaSessionImplApi21 session;

        /** The framework callback; it forwards each command to the methods below. */
        final MediaSession.Callback fwk = new MediaSession.Callback() {
            @Override
            public boolean onMediaButtonEvent(Intent intent) {
                KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT, KeyEvent.class);
                return keyEvent != null && onMediaButton(keyEvent);
            }

            @Override
            public void onCustomAction(String action, Bundle extras) {
                // The extras Bundle is dropped here, while the library's Callback.onCustomAction
                // receives both the action and the extras.
                Callback.this.onCustomAction(action);
            }

            @Override
            public void onFastForward() {
                Callback.this.onFastForward();
            }

            @Override
            public void onPause() {
                Callback.this.onPause();
            }

            @Override
            public void onPlay() {
                Callback.this.onPlay();
            }

            @Override
            public void onRewind() {
                Callback.this.onRewind();
            }

            @Override
            public void onSeekTo(long pos) {
                Callback.this.onSeekTo(pos);
            }

            @Override
            public void onSkipToNext() {
                Callback.this.onSkipToNext();
            }

            @Override
            public void onSkipToPrevious() {
                Callback.this.onSkipToPrevious();
            }

            @Override
            public void onStop() {
                Callback.this.onStop();
            }
        };

        /** Custom action. */
        public void onCustomAction(String action) {
        }

        /** Fast forward. */
        public void onFastForward() {
        }

        /** Pause. */
        public void onPause() {
        }

        /** Play. */
        public void onPlay() {
        }

        /** Rewind. */
        public void onRewind() {
        }

        /** Seek to a position in ms. */
        public void onSeekTo(long pos) {
        }

        /** Skip to next. */
        public void onSkipToNext() {
        }

        /** Skip to previous. */
        public void onSkipToPrevious() {
        }

        /** Stop. */
        public void onStop() {
        }

        /**
         * Runs the command for a media key press; play/pause pauses while the session's state is
         * playing and plays otherwise. Returns false for key releases and other keys.
         */
        boolean onMediaButton(KeyEvent keyEvent) {
            if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            switch (keyEvent.getKeyCode()) {
                case KeyEvent.KEYCODE_MEDIA_PLAY -> onPlay();
                case KeyEvent.KEYCODE_MEDIA_PAUSE -> onPause();
                // Here one press always acts and the state's allowed actions are not checked. The
                // library holds a headset-hook press to see whether a second tap follows, which
                // skips to next, and it plays or pauses only when the state's actions allow it.
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_HEADSETHOOK -> {
                    PlaybackStateCompat state = session == null ? null : session.state;
                    if (state != null && state.state == PlaybackStateCompat.STATE_PLAYING) {
                        onPause();
                    } else {
                        onPlay();
                    }
                }
                case KeyEvent.KEYCODE_MEDIA_NEXT -> onSkipToNext();
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS -> onSkipToPrevious();
                case KeyEvent.KEYCODE_MEDIA_STOP -> onStop();
                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> onFastForward();
                case KeyEvent.KEYCODE_MEDIA_REWIND -> onRewind();
                default -> {
                    return false;
                }
            }
            return true;
        }
    }

    // Stand-in for android.support.v4.media.session.MediaSessionCompat.MediaSessionImplApi21.
    /** The session implementation over a framework MediaSession. */
    public static class MediaSessionImplApi21 {
        /** The framework session. */
        public final MediaSession mSessionFwk;
        /** The in-process side controllers reach; cleared on release. */
        public final ExtraSession mExtraSession = new ExtraSession(this);
        public final Token mToken;
        /** Controller callbacks, killed on release. */
        public final RemoteCallbackList mExtraControllerCallbacks = new RemoteCallbackList();
        /** The last metadata set. */
        public MediaMetadataCompat mMetadata;
        volatile PlaybackStateCompat state;
        volatile Callback callback;
        volatile Handler handler;

        public MediaSessionImplApi21(MediaSession session) {
            mSessionFwk = session;
            mToken = new Token(session.getSessionToken(), mExtraSession);
        }

        /** Installs the callback (null removes it); its commands run on the handler's thread. */
        public void setCallback(Callback newCallback, Handler callbackHandler) {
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
            // Only the framework session receives the state here; the library also passes it to
            // the controller callbacks in mExtraControllerCallbacks.
            mSessionFwk.setPlaybackState(newState.fwk);
        }

        /** The session side that controllers in this process talk to. */
        public static final class ExtraSession {
            public final AtomicReference<MediaSessionImplApi21> mMediaSessionImplRef;

            ExtraSession(MediaSessionImplApi21 impl) {
                mMediaSessionImplRef = new AtomicReference<>(impl);
            }

            /** Hands a media key to the session's callback on its handler; false with no session or callback. */
            public boolean dispatchMediaButtonEvent(KeyEvent keyEvent) {
                MediaSessionImplApi21 impl = mMediaSessionImplRef.get();
                Callback target = impl == null ? null : impl.callback;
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

    // Stand-in for android.support.v4.media.session.MediaSessionCompat.Token.
    /** Identifies a session: the framework token plus the session's in-process side. */
    public static final class Token {
        public final MediaSession.Token fwk;
        public final MediaSessionImplApi21.ExtraSession extraSession;

        public Token(MediaSession.Token fwk, MediaSessionImplApi21.ExtraSession extraSession) {
            this.fwk = fwk;
            this.extraSession = extraSession;
        }
    }
}
