// Stand-in for androidx.fragment.app.FragmentManager.LaunchedFragmentInfo (obfuscated name A_2).
package androidx.fragment.app;

/** A request started for a fragment: i its who, j the request code. */
public class A_2 {
    public final String i;
    public final int j;

    public A_2(String who, int requestCode) {
        i = who;
        j = requestCode;
    }
}
