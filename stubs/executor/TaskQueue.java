// Stand-in for a serial work queue.
package executor;

import java.util.ArrayDeque;

import sync.GuardedWork;

public final class TaskQueue {
    public final ArrayDeque<GuardedWork> pending = new ArrayDeque<>();

    public synchronized void enqueue(GuardedWork work) {
        pending.add(work);
    }
}
