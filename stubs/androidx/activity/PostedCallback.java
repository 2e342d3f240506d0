// Stand-in for an androidx.activity callback: one method, onPosted, that a posted task runs.
package androidx.activity;

public interface PostedCallback {
    void onPosted();
}
