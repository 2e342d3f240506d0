// Stand-in for androidx.fragment.app.Fragment: a fragment run by its activity's FragmentManager.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.util.UUID;

/**
 * A fragment run by its activity's FragmentManager. mCalled records that an override called
 * through.
 */
public class Fragment implements LifecycleOwner {
    public boolean mCalled;
    final String who = UUID.randomUUID().toString();
    FragmentActivity host;
    FragmentManager manager;
    View view;

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    /**
     * Neither onCreateView nor onViewCreated gets a savedInstanceState Bundle here, unlike
     * androidx's signatures.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view) {
    }

    public void onResume() {
        mCalled = true;
    }

    public void onDestroy() {
        mCalled = true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Creates the view (onCreateView, then onViewCreated); the FragmentManager puts it into the container. */
    View createView(ViewGroup container) {
        View created = onCreateView(host.getLayoutInflater(), container);
        if (created != null) {
            view = created;
            onViewCreated(created);
        }
        return created;
    }

    /** Takes the view out of its container and drops it. */
    void destroyView() {
        // No onDestroyView is called before the view goes, unlike androidx, which calls it first.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }

    /** The host activity, or null when not attached. */
    public final FragmentActivity getActivity() {
        return host;
    }

    /** The host context, or null when not attached. */
    public final Context getContext() {
        return host;
    }

    /** The host context; throws when not attached. */
    public final Context requireContext() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    /** The fragment's view; throws when it has none. */
    public final View requireView() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    /** Starts an activity from the host. */
    public final void startActivity(Intent intent) {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        host.startActivity(intent);
    }
}
