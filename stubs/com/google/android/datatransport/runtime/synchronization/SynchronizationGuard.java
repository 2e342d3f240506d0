// Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard: a holder for the nested type the code uses.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    // Stand-in for the datatransport SynchronizationGuard.CriticalSection.
    public interface CriticalSection {
        Object execute();
    }
}
