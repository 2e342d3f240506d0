// Stand-in for android.support.v4.media.session.MediaControllerCompat.MediaControllerImplApi29 (obfuscated name g).
package android.support.v4.media.session;

import android.content.Context;

/** The API 29+ controller; it works as f_2. */
public class g extends f_2 {
    public g(Context context, MediaSessionCompat$Token token) {
        super(context, token);
    }
}
