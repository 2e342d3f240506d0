// Stand-in for androidx.fragment.app.FragmentHostCallback: the activity's fragment host.
package androidx.fragment.app;

/** The activity's fragment host, holding its FragmentManager. */
public class FragmentHostCallback {
    public final FragmentManager mFragmentManager;

    FragmentHostCallback(FragmentActivity activity) {
        mFragmentManager = new FragmentManager(activity);
    }
}
