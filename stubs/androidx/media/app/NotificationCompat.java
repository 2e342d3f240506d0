// Stand-in for androidx.media.app.NotificationCompat: a holder for the nested type the code uses.
package androidx.media.app;

import android.app.Notification;
import android.support.v4.media.session.MediaSessionCompat;

public final class NotificationCompat {
    // Stand-in for androidx.media.app.NotificationCompat.MediaStyle.
    /** Media notification style: the actions shown when compact and the session token. */
    public static final class MediaStyle {
        /** Indices of the actions shown in the compact view. */
        public int[] compactActions;
        public MediaSessionCompat.Token sessionToken;

        /** The framework style. */
        public Notification.MediaStyle toFramework() {
            return new Notification.MediaStyle()
                    .setShowActionsInCompactView(compactActions)
                    .setMediaSession(sessionToken == null ? null : sessionToken.fwk);
        }
    }
}
