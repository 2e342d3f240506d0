// Stand-in for the datatransport SynchronizationGuard.CriticalSection.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard$CriticalSection {
    Object execute();
}
