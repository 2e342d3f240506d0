// Stand-in for an androidx.activity callback with one method b() (obfuscated name m_2).
package androidx.activity;

public interface PostedCallback {
    void onPosted();
}
