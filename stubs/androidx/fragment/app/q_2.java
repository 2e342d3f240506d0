// Stand-in for androidx.fragment.app.FragmentHostCallback (obfuscated name q_2).
package androidx.fragment.app;

/** The activity's fragment host; f is its FragmentManager. */
public class q_2 {
    public final D_2 f;

    q_2(r_2 activity) {
        f = new D_2(activity);
    }
}
