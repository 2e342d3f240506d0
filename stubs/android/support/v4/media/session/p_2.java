// Stand-in for a merged multi-role support class (obfuscated name p_2): the fragment store (h), the toolbar helper, a provider and a request/record builder.
package android.support.v4.media.session;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.o_2;

import hu.welridex.dque.R;

import java.util.Map;

/**
 * Roles share the Object fields. Toolbar helper: b the activity, c the title TextView, d_2 the
 * toolbar spinner. Fragment store: c maps a fragment's who to the fragment.
 */
public class p_2 {
    public Object b;
    public Object c;
    public Object d_2;

    public p_2() {
    }

    /** Toolbar helper over the activity's app_toolbar views; they may appear after setContentView. */
    public p_2(Activity activity) {
        b = activity;
        findToolbarViews();
    }

    private void findToolbarViews() {
        Activity activity = (Activity) b;
        if (activity.getWindow().peekDecorView() == null) {
            return; // no content view yet; looking up would install the window decor early
        }
        if (c == null) {
            c = activity.findViewById(R.id.toolbar_title);
        }
        if (d_2 == null) {
            d_2 = activity.findViewById(R.id.toolbar_progress);
        }
    }

    /** Sets the toolbar title. */
    public void s(CharSequence title) {
        findToolbarViews();
        if (c != null) {
            ((TextView) c).setText(title);
        }
    }

    /** Fragment store: the active fragment with this who, or null. */
    public o_2 h(String who) {
        return (o_2) ((Map) c).get(who);
    }

    /** Provider role: the instance held in b. */
    public Object get() {
        return b;
    }

    /** Transport-context builder role: b the backend name, c the extras, d_2 the priority. */
    public p_2 A(String backendName) {
        b = backendName;
        return this;
    }

    /** Transport-context builder role: builds the record. */
    public transport.ContextRecord d() {
        return new transport.ContextRecord((String) b, (byte[]) c, d_2);
    }

    /** Media-session role (MediaSessionCompat extends p_2): the session implementation. */
    public l_2 mImpl;

    /** Media-session role: publishes a playback state to the session. */
    public void B(PlaybackStateCompat state) {
        mImpl.setPlaybackState(state);
    }
}
