package ipc;

import android.os.IBinder;

/**
 * Adds no behaviour of its own; arguments go straight to the superclass constructor.
 */
public final class ServiceProxy extends com.google.android.aidl.BaseProxy implements IRemoteService {

    public ServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

}
