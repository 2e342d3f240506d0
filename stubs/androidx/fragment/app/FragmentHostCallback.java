// Stand-in for androidx.fragment.app.FragmentHostCallback (obfuscated name q_2).
package androidx.fragment.app;

/** The activity's fragment host; f is its FragmentManager. */
public class FragmentHostCallback {
    public final FragmentManager mFragmentManager;

    FragmentHostCallback(FragmentActivity activity) {
        mFragmentManager = new FragmentManager(activity);
    }
}
