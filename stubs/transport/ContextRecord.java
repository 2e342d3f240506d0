// Stand-in for the datatransport AutoValue_TransportContext (backend name, extras, priority).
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

    /** A builder: A(name) sets b, c holds the extras, d_2 the priority, d() builds. */
    public static MultiRoleHolder builder() {
        return new MultiRoleHolder();
    }
}
