// Stand-in for androidx.fragment.app.FragmentManager: runs the fragments of one activity.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MultiRoleHolder;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs the fragments of one activity: committed transactions (BackStackRecord) add them, and the
 * activity's resume and destroy reach them. mFragmentStore keeps the active fragments by who;
 * mLaunchedFragments holds the pending launched-for-result records (LaunchedFragmentInfo), oldest first.
 */
public class FragmentManager {
    public final MultiRoleHolder mFragmentStore = new MultiRoleHolder();
    public final ArrayDeque mLaunchedFragments = new ArrayDeque();
    final FragmentActivity host;
    final ArrayList<Fragment> added = new ArrayList<>();
    private final ArrayList<BackStackRecord> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    boolean resumed;

    FragmentManager(FragmentActivity host) {
        this.host = host;
        mFragmentStore.second = new HashMap<String, Fragment>();
    }

    /** Whether FragmentManager logging is on at this level. */
    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    /** Runs the committed transactions now (execPendingActions). */
    public void execPendingActions() {
        while (!pending.isEmpty()) {
            pending.remove(0).run();
        }
    }

    /** A committed transaction runs on the main thread's next turn, or at execPendingActions(). */
    void enqueue(BackStackRecord transaction) {
        pending.add(transaction);
        handler.post(this::execPendingActions);
    }

    /** Attaches and creates the fragment, shows its view in the container, resumes it if due. */
    void add(Fragment fragment, int containerViewId) {
        fragment.host = host;
        fragment.manager = this;
        ((Map) mFragmentStore.second).put(fragment.who, fragment);
        added.add(fragment);
        fragment.mCalled = false;
        fragment.onCreate(null);
        check(fragment, "onCreate");
        ViewGroup container = containerViewId == 0 ? null : (ViewGroup) host.findViewById(containerViewId);
        View view = fragment.createView(container);
        if (view != null && container != null) {
            container.addView(view);
        }
        // No onAttach or onStart is made, where androidx attaches a fragment before onCreate and
        // starts it before resuming it.
        if (resumed) {
            resume(fragment);
        }
    }

    /** Destroys the fragment and detaches it from the activity. */
    void remove(Fragment fragment) {
        if (!added.remove(fragment)) {
            return;
        }
        ((Map) mFragmentStore.second).remove(fragment.who);
        fragment.mCalled = false;
        // onDestroy runs with no onPause or onStop before it, and the view is taken away after it;
        // androidx destroys the view first and calls onDetach last.
        fragment.onDestroy();
        check(fragment, "onDestroy");
        fragment.destroyView();
        fragment.host = null;
        fragment.manager = null;
    }

    void dispatchResume() {
        resumed = true;
        for (Fragment fragment : new ArrayList<>(added)) {
            resume(fragment);
        }
    }

    void dispatchDestroy() {
        resumed = false;
        for (Fragment fragment : new ArrayList<>(added)) {
            remove(fragment);
        }
    }

    private void resume(Fragment fragment) {
        fragment.mCalled = false;
        fragment.onResume();
        check(fragment, "onResume");
    }

    private static void check(Fragment fragment, String method) {
        if (!fragment.mCalled) {
            throw new IllegalStateException("Fragment " + fragment + " did not call through to super." + method + "()");
        }
    }

    // Stand-in for androidx.fragment.app.FragmentManager.LaunchedFragmentInfo.
    /** A request started for a fragment: its who and the request code. */
    public static class LaunchedFragmentInfo {
        public final String mWho;
        public final int mRequestCode;

        public LaunchedFragmentInfo(String who, int requestCode) {
            mWho = who;
            mRequestCode = requestCode;
        }
    }
}
