// Stand-in for a serial work queue.
package executor;

import java.util.ArrayDeque;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class TaskQueue {
    public final ArrayDeque<SynchronizationGuard.CriticalSection> pending = new ArrayDeque<>();

    public synchronized void enqueue(SynchronizationGuard.CriticalSection work) {
        pending.add(work);
    }
}
