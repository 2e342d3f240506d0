// Stand-in for androidx.fragment.app.Fragment (obfuscated name o_2).
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.UUID;

/**
 * A fragment run by its activity's D_2. Lifecycle: n onCreate, o onCreateView, x onViewCreated,
 * t onResume, p onDestroy, l onActivityResult. D records that an override called through.
 */
public class o_2 implements androidx.lifecycle.q_2 {
    public boolean D;
    final String who = UUID.randomUUID().toString();
    r_2 host;
    D_2 manager;
    View view;

    public void n(Bundle savedInstanceState) {
        D = true;
    }

    public View o(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void x(View view) {
    }

    public void t() {
        D = true;
    }

    public void p() {
        D = true;
    }

    public void l(int requestCode, int resultCode, Intent data) {
    }

    /** Creates the view (o, then x); D_2 puts it into the container. */
    View createView(ViewGroup container) {
        View created = o(host.getLayoutInflater(), container);
        if (created != null) {
            view = created;
            x(created);
        }
        return created;
    }

    /** Takes the view out of its container and drops it. */
    void destroyView() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }

    /** The host activity, or null when not attached. */
    public final r_2 g() {
        return host;
    }

    /** The host context, or null when not attached. */
    public final Context E() {
        return host;
    }

    /** The host context; throws when not attached. */
    public final Context i() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    public final Activity getHostActivity() {
        return g();
    }

    public final Context getHostContext() {
        return E();
    }

    /** The fragment's view; throws when it has none. */
    public final View F() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    /** Starts an activity from the host. */
    public final void I(Intent intent) {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        host.startActivity(intent);
    }
}
