// Stand-in for androidx.fragment.app.FragmentController: holds the activity's fragment host.
package androidx.fragment.app;

/** Holds the activity's fragment host. */
public class FragmentController {
    public final FragmentHostCallback mHost;

    FragmentController(FragmentHostCallback host) {
        mHost = host;
    }
}
