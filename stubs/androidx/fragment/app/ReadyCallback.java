// Stand-in for an androidx.fragment.app callback with one method a() (obfuscated name O_2).
package androidx.fragment.app;

public interface ReadyCallback {
    void onReady();
}
