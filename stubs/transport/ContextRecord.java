// Stand-in for the datatransport AutoValue_TransportContext: backend name, extras and priority.
package transport;

import android.support.v4.media.session.MultiRoleHolder;

public final class ContextRecord extends TransportTarget {
    public final String backendName;
    public final byte[] extras;
    public final Object priority;

    public ContextRecord(String backendName, byte[] extras, Object priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    /** A builder: setBackendName(name) sets first, second holds the extras, third the priority, build() builds. */
    public static MultiRoleHolder builder() {
        return new MultiRoleHolder();
    }
}
