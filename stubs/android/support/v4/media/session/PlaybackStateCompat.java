// Stand-in for android.support.v4.media.session.PlaybackStateCompat: a playback state and its custom actions.
package android.support.v4.media.session;

import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

/** A playback state; it builds the framework PlaybackState the session publishes. */
public final class PlaybackStateCompat {
    public static final int STATE_STOPPED = PlaybackState.STATE_STOPPED;
    public static final int STATE_PAUSED = PlaybackState.STATE_PAUSED;
    public static final int STATE_PLAYING = PlaybackState.STATE_PLAYING;
    public static final int STATE_BUFFERING = PlaybackState.STATE_BUFFERING;
    public static final int STATE_ERROR = PlaybackState.STATE_ERROR;
    public static final long PLAYBACK_POSITION_UNKNOWN = PlaybackState.PLAYBACK_POSITION_UNKNOWN;
    public static final long ACTIVE_QUEUE_ITEM_ID_UNKNOWN = MediaSession.QueueItem.UNKNOWN_ID;
    public static final int ERROR_CODE_UNKNOWN_ERROR = 0;
    public static final long ACTION_REWIND = PlaybackState.ACTION_REWIND;
    public static final long ACTION_SKIP_TO_PREVIOUS = PlaybackState.ACTION_SKIP_TO_PREVIOUS;
    public static final long ACTION_SKIP_TO_NEXT = PlaybackState.ACTION_SKIP_TO_NEXT;
    public static final long ACTION_FAST_FORWARD = PlaybackState.ACTION_FAST_FORWARD;
    public static final long ACTION_SEEK_TO = PlaybackState.ACTION_SEEK_TO;
    public static final long ACTION_PLAY_PAUSE = PlaybackState.ACTION_PLAY_PAUSE;

    final int state;
    final PlaybackState fwk;

    /**
     * The errorCode argument is ignored in this stub, unlike the library's PlaybackStateCompat,
     * which keeps it and returns it from getErrorCode.
     */
    public PlaybackStateCompat(int state, long position, long bufferedPosition, float speed, long actions,
            int errorCode, CharSequence errorMessage, long updateTime, List<CustomAction> customActions,
            long activeItemId, Bundle extras) {
        this.state = state;
        PlaybackState.Builder builder = new PlaybackState.Builder()
                .setState(state, position, speed, updateTime)
                .setBufferedPosition(bufferedPosition)
                .setActions(actions)
                .setErrorMessage(errorMessage)
                .setActiveQueueItemId(activeItemId)
                .setExtras(extras);
        for (CustomAction action : customActions) {
            builder.addCustomAction(
                    new PlaybackState.CustomAction.Builder(action.action, action.name, action.icon).build());
        }
        fwk = builder.build();
    }

    /** A session command beyond the standard ones, shown with its own icon and name. */
    public static final class CustomAction {
        final int icon;
        final String action;
        final CharSequence name;

        public CustomAction(int icon, String action, CharSequence name) {
            this.icon = icon;
            this.action = action;
            this.name = name;
        }
    }
}
