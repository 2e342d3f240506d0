// Stand-in for androidx.fragment.app.FragmentController (field o of FragmentActivity r_2).
package androidx.fragment.app;

/** Holds the activity's fragment host in b. */
public class FragmentController {
    public final FragmentHostCallback mHost;

    FragmentController(FragmentHostCallback host) {
        mHost = host;
    }
}
