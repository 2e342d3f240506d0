// Stand-in for the activity-recreation helper's posted runnable (kinds 26 and 27): unregisters lifecycle callbacks.
package tasks;

import android.app.Application;

public final class PostedTask implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object value;

    public PostedTask(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    /** Kind 27 unregisters the callbacks from the application; kind 26 has nothing to do here. */
    @Override
    public void run() {
        if (kind == 27) {
            ((Application) owner).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) value);
        }
    }
}
