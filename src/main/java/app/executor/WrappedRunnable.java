/*
 * Runs a wrapped task in one of three ways chosen by mode: mode 0 first resets the calling thread
 * to default priority, mode 1 runs the task unchanged, and any other mode logs and swallows an
 * Exception the task throws. Errors still propagate.
 */
package app.executor;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

public final class WrappedRunnable implements Runnable {
    public final int mode;

    public final Runnable task;

    public WrappedRunnable(Runnable task, int mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
                this.task.run();
                return;
            case 1:
                this.task.run();
                return;
            default:
                try {
                    this.task.run();
                    return;
                } catch (Exception e) {
                    EmojiTextViewHelper.HelperInternal.logError("Executor", "Background execution failure.", e);
                    return;
                }
        }
    }

    @Override
    public String toString() {
        // Only mode 1 delegates to the wrapped task's toString; other modes use the wrapper's
        // default text.
        switch (this.mode) {
            case 1:
                return this.task.toString();
            default:
                return super.toString();
        }
    }
}
