// Stand-in for androidx.media.session.MediaButtonReceiver: builds media-button intents.
package androidx.media.session;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import java.util.List;

/** Builds the media-button intents that notification actions send. */
public final class MediaButtonReceiver {
    /**
     * A PendingIntent that starts this package's service handling ACTION_MEDIA_BUTTON with the key
     * of the playback action; null for an action without a key or when no service handles it.
     */
    public static PendingIntent buildMediaButtonPendingIntent(Context context, long action) {
        int keyCode = toKeyCode(action);
        Intent query = new Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(context.getPackageName());
        // Queries services and calls getService, where androidx finds a broadcast receiver
        // handling ACTION_MEDIA_BUTTON and uses getBroadcast.
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(query, 0);
        if (keyCode == KeyEvent.KEYCODE_UNKNOWN || services.size() != 1) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON)
                .setComponent(new ComponentName(context.getPackageName(), services.get(0).serviceInfo.name))
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        // The key code as request code keeps one PendingIntent per key.
        return PendingIntent.getService(context, keyCode, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    private static int toKeyCode(long action) {
        if (action == PlaybackStateCompat.ACTION_PLAY_PAUSE) {
            return KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE;
        } else if (action == PlaybackStateCompat.ACTION_SKIP_TO_NEXT) {
            return KeyEvent.KEYCODE_MEDIA_NEXT;
        } else if (action == PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS) {
            return KeyEvent.KEYCODE_MEDIA_PREVIOUS;
        } else if (action == PlaybackStateCompat.ACTION_FAST_FORWARD) {
            return KeyEvent.KEYCODE_MEDIA_FAST_FORWARD;
        } else if (action == PlaybackStateCompat.ACTION_REWIND) {
            return KeyEvent.KEYCODE_MEDIA_REWIND;
        }
        // ACTION_PLAY, ACTION_PAUSE and ACTION_STOP reach this line, so they give null, though
        // androidx maps them to their media keys.
        return KeyEvent.KEYCODE_UNKNOWN;
    }
}
