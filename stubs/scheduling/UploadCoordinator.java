// Stand-in for the datatransport Uploader.
package scheduling;

import events.EventStore;

public final class UploadCoordinator {
    public EventStore store;
}
