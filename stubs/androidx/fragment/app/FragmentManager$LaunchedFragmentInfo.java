// Stand-in for androidx.fragment.app.FragmentManager.LaunchedFragmentInfo (obfuscated name A_2).
package androidx.fragment.app;

/** A request started for a fragment: i its who, j the request code. */
public class FragmentManager$LaunchedFragmentInfo {
    public final String mWho;
    public final int mRequestCode;

    public FragmentManager$LaunchedFragmentInfo(String who, int requestCode) {
        mWho = who;
        mRequestCode = requestCode;
    }
}
