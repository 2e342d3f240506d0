// Stand-in for androidx.fragment.app.FragmentManager (obfuscated name D_2).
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
 * Runs the fragments of one activity: committed transactions (a_2) add them, and the activity's
 * resume and destroy reach them. c is the store of active fragments by who; w holds the pending
 * launched-for-result records (A_2), oldest first.
 */
public class D_2 {
    public final MultiRoleHolder c = new MultiRoleHolder();
    public final ArrayDeque w = new ArrayDeque();
    final r_2 host;
    final ArrayList<o_2> added = new ArrayList<>();
    private final ArrayList<a_2> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    boolean resumed;

    D_2(r_2 host) {
        this.host = host;
        c.second = new HashMap<String, o_2>();
    }

    /** Whether FragmentManager logging is on at this level. */
    public static boolean A(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    /** Runs the committed transactions now (execPendingActions). */
    public void F() {
        while (!pending.isEmpty()) {
            pending.remove(0).run();
        }
    }

    /** A committed transaction runs on the main thread's next turn, or at F(). */
    void enqueue(a_2 transaction) {
        pending.add(transaction);
        handler.post(this::F);
    }

    /** Attaches and creates the fragment, shows its view in the container, resumes it if due. */
    void add(o_2 fragment, int containerViewId) {
        fragment.host = host;
        fragment.manager = this;
        ((Map) c.second).put(fragment.who, fragment);
        added.add(fragment);
        fragment.D = false;
        fragment.n(null);
        check(fragment, "onCreate");
        ViewGroup container = containerViewId == 0 ? null : (ViewGroup) host.findViewById(containerViewId);
        View view = fragment.createView(container);
        if (view != null && container != null) {
            container.addView(view);
        }
        if (resumed) {
            resume(fragment);
        }
    }

    /** Destroys the fragment and detaches it from the activity. */
    void remove(o_2 fragment) {
        if (!added.remove(fragment)) {
            return;
        }
        ((Map) c.second).remove(fragment.who);
        fragment.D = false;
        fragment.p();
        check(fragment, "onDestroy");
        fragment.destroyView();
        fragment.host = null;
        fragment.manager = null;
    }

    void dispatchResume() {
        resumed = true;
        for (o_2 fragment : new ArrayList<>(added)) {
            resume(fragment);
        }
    }

    void dispatchDestroy() {
        resumed = false;
        for (o_2 fragment : new ArrayList<>(added)) {
            remove(fragment);
        }
    }

    private void resume(o_2 fragment) {
        fragment.D = false;
        fragment.t();
        check(fragment, "onResume");
    }

    private static void check(o_2 fragment, String method) {
        if (!fragment.D) {
            throw new IllegalStateException("Fragment " + fragment + " did not call through to super." + method + "()");
        }
    }
}
