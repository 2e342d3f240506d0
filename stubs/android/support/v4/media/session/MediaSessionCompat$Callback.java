// Stand-in for android.support.v4.media.session.MediaSessionCompat.Callback (obfuscated name j_2).
package android.support.v4.media.session;

import android.content.Intent;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.KeyEvent;

/** Session commands; a subclass overrides the ones it handles. */
public abstract class MediaSessionCompat$Callback {
    /** The session this callback is installed on. */
    MediaSessionCompat$MediaSessionImplApi21 session;

    /** The framework callback; it forwards each command to the methods below. */
    final MediaSession.Callback fwk = new MediaSession.Callback() {
        @Override
        public boolean onMediaButtonEvent(Intent intent) {
            KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT, KeyEvent.class);
            return keyEvent != null && onMediaButton(keyEvent);
        }

        @Override
        public void onCustomAction(String action, Bundle extras) {
            MediaSessionCompat$Callback.this.onCustomAction(action);
        }

        @Override
        public void onFastForward() {
            MediaSessionCompat$Callback.this.onFastForward();
        }

        @Override
        public void onPause() {
            MediaSessionCompat$Callback.this.onPause();
        }

        @Override
        public void onPlay() {
            MediaSessionCompat$Callback.this.onPlay();
        }

        @Override
        public void onRewind() {
            MediaSessionCompat$Callback.this.onRewind();
        }

        @Override
        public void onSeekTo(long pos) {
            MediaSessionCompat$Callback.this.onSeekTo(pos);
        }

        @Override
        public void onSkipToNext() {
            MediaSessionCompat$Callback.this.onSkipToNext();
        }

        @Override
        public void onSkipToPrevious() {
            MediaSessionCompat$Callback.this.onSkipToPrevious();
        }

        @Override
        public void onStop() {
            MediaSessionCompat$Callback.this.onStop();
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
