// Stand-in for androidx.fragment.app.BackStackRecord: a fragment transaction.
package androidx.fragment.app;

import java.util.ArrayList;

/** Add operations, run by the manager after commitInternal. */
public class BackStackRecord {
    private final FragmentManager manager;
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<Integer> containers = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /** Adds the fragment, its view going into the container view with this id (0: none). */
    public void add(int containerViewId, Fragment fragment, String tag) {
        // The tag is dropped, where androidx keeps it on the fragment for findFragmentByTag.
        fragments.add(fragment);
        containers.add(containerViewId);
    }

    /** Commits; the manager runs the operations on the main thread's next turn. */
    public void commitInternal(boolean allowStateLoss) {
        manager.enqueue(this);
    }

    void run() {
        for (int index = 0; index < fragments.size(); index++) {
            manager.add(fragments.get(index), containers.get(index));
        }
    }
}
