// Stand-in for androidx.fragment.app.BackStackRecord, a fragment transaction (obfuscated name a_2).
package androidx.fragment.app;

import java.util.ArrayList;

/** Add operations, run by the manager after commit (d). */
public class a_2 {
    private final D_2 manager;
    private final ArrayList<o_2> fragments = new ArrayList<>();
    private final ArrayList<Integer> containers = new ArrayList<>();

    public a_2(D_2 manager) {
        this.manager = manager;
    }

    /** Adds the fragment, its view going into the container view with this id (0: none). */
    public void f(int containerViewId, o_2 fragment, String tag) {
        fragments.add(fragment);
        containers.add(containerViewId);
    }

    /** Commits; the manager runs the operations on the main thread's next turn. */
    public void d(boolean allowStateLoss) {
        manager.enqueue(this);
    }

    void run() {
        for (int index = 0; index < fragments.size(); index++) {
            manager.add(fragments.get(index), containers.get(index));
        }
    }
}
