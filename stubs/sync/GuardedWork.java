// Stand-in for the datatransport SynchronizationGuard.CriticalSection.
package sync;

public interface GuardedWork {
    Object execute();
}
