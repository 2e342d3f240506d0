// Stand-in for an androidx.fragment.app callback with one method h() (obfuscated name f_2).
package androidx.fragment.app;

public interface BroadcastCallback {
    void onBroadcast();
}
