// Stand-in for com.google.android.gms.tasks.OnCompleteListener (await-latch form).
package app.tasks;

public interface CompletionListener {
    void onComplete(PendingTask task);
}
