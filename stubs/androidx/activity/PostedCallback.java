// Stand-in for an androidx.activity callback with one method, onPosted: run by a posted task.
package androidx.activity;

public interface PostedCallback {
    void onPosted();
}
