// Stand-in for several library types merged into one class: the fragment store, the toolbar helper, the menu host helper, a provider, the transport-context record builder and the base of MediaSessionCompat.
package android.support.v4.media.session;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import hu.welridex.dque.R;

import transport.ContextRecord;

import java.util.Map;

/**
 * Roles share the Object fields. Toolbar helper: first the activity, second the title TextView,
 * third the toolbar progress spinner. Fragment store: second maps a fragment's who to the fragment.
 */
public class MultiRoleHolder {
    public Object first;
    public Object second;
    public Object third;

    public MultiRoleHolder() {
    }

    /** Toolbar helper over the activity's app_toolbar views; they may appear after setContentView. */
    public MultiRoleHolder(Activity activity) {
        first = activity;
        findToolbarViews();
    }

    private void findToolbarViews() {
        Activity activity = (Activity) first;
        if (activity.getWindow().peekDecorView() == null) {
            return; // no content view yet; looking up would install the window decor early
        }
        if (second == null) {
            second = activity.findViewById(R.id.toolbar_title);
        }
        if (third == null) {
            third = activity.findViewById(R.id.toolbar_progress);
        }
    }

    /** Sets the toolbar title. */
    public void setTitle(CharSequence title) {
        findToolbarViews();
        if (second != null) {
            ((TextView) second).setText(title);
        }
    }

    /** Fragment store: the active fragment with this who, or null. */
    public Fragment findActiveFragment(String who) {
        return (Fragment) ((Map) second).get(who);
    }

    /** Provider role: the instance held in first. */
    public Object get() {
        return first;
    }

    /** Transport-context builder role: first the backend name, second the extras, third the priority. */
    public MultiRoleHolder setBackendName(String backendName) {
        first = backendName;
        return this;
    }

    /** Transport-context builder role: builds the record. */
    public ContextRecord build() {
        return new ContextRecord((String) first, (byte[]) second, third);
    }

    /** Media-session role (MediaSessionCompat extends this class): the session implementation. */
    public MediaSessionCompat.MediaSessionImplApi21 mImpl;
}
