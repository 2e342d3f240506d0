// Stand-in for an androidx.fragment.app callback: one method, onBroadcast, that a received broadcast runs.
package androidx.fragment.app;

public interface BroadcastCallback {
    void onBroadcast();
}
