// Stand-in for a serial work queue: the critical sections waiting to run.
package executor;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.ArrayDeque;

public final class TaskQueue {
    public final ArrayDeque<SynchronizationGuard.CriticalSection> pending = new ArrayDeque<>();

    public synchronized void enqueue(SynchronizationGuard.CriticalSection work) {
        pending.add(work);
    }
}
