// Stand-in for an androidx.fragment.app callback with one method, onReady: told that something is ready.
package androidx.fragment.app;

public interface ReadyCallback {
    void onReady();
}
