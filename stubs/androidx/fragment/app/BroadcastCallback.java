// Stand-in for an androidx.fragment.app callback with one method, onBroadcast: run on a received broadcast.
package androidx.fragment.app;

public interface BroadcastCallback {
    void onBroadcast();
}
