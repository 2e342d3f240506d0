// Stand-in for androidx.fragment.app.FragmentController (field o of FragmentActivity r_2).
package androidx.fragment.app;

/** Holds the activity's fragment host in b. */
public class FragmentController {
    public final q_2 b;

    FragmentController(q_2 host) {
        b = host;
    }
}
