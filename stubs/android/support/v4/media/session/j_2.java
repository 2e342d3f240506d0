// Stand-in for android.support.v4.media.session.MediaSessionCompat.Callback (obfuscated name j_2).
package android.support.v4.media.session;

import android.content.Intent;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.KeyEvent;

/** Session commands; a subclass overrides the ones it handles. */
public abstract class j_2 {
    /** The session this callback is installed on. */
    l_2 session;

    /** The framework callback; it forwards each command to the methods below. */
    final MediaSession.Callback fwk = new MediaSession.Callback() {
        @Override
        public boolean onMediaButtonEvent(Intent intent) {
            KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT, KeyEvent.class);
            return keyEvent != null && onMediaButton(keyEvent);
        }

        @Override
        public void onCustomAction(String action, Bundle extras) {
            j_2.this.b(action);
        }

        @Override
        public void onFastForward() {
            j_2.this.c();
        }

        @Override
        public void onPause() {
            j_2.this.d();
        }

        @Override
        public void onPlay() {
            j_2.this.e();
        }

        @Override
        public void onRewind() {
            j_2.this.f();
        }

        @Override
        public void onSeekTo(long pos) {
            j_2.this.g(pos);
        }

        @Override
        public void onSkipToNext() {
            j_2.this.h();
        }

        @Override
        public void onSkipToPrevious() {
            j_2.this.i();
        }

        @Override
        public void onStop() {
            j_2.this.j();
        }
    };

    /** Custom action. */
    public void b(String action) {
    }

    /** Fast forward. */
    public void c() {
    }

    /** Pause. */
    public void d() {
    }

    /** Play. */
    public void e() {
    }

    /** Rewind. */
    public void f() {
    }

    /** Seek to a position in ms. */
    public void g(long pos) {
    }

    /** Skip to next. */
    public void h() {
    }

    /** Skip to previous. */
    public void i() {
    }

    /** Stop. */
    public void j() {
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
            case KeyEvent.KEYCODE_MEDIA_PLAY -> e();
            case KeyEvent.KEYCODE_MEDIA_PAUSE -> d();
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_HEADSETHOOK -> {
                PlaybackStateCompat state = session == null ? null : session.state;
                if (state != null && state.state == PlaybackStateCompat.STATE_PLAYING) {
                    d();
                } else {
                    e();
                }
            }
            case KeyEvent.KEYCODE_MEDIA_NEXT -> h();
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS -> i();
            case KeyEvent.KEYCODE_MEDIA_STOP -> j();
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> c();
            case KeyEvent.KEYCODE_MEDIA_REWIND -> f();
            default -> {
                return false;
            }
        }
        return true;
    }
}
