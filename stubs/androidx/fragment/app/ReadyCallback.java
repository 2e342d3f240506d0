// Stand-in for an androidx.fragment.app callback: one method, onReady.
package androidx.fragment.app;

public interface ReadyCallback {
    void onReady();
}
