/*
 * Binder proxy for IRemoteService that hands the remote binder, descriptor and code to BaseProxy.
 */
package ipc;

import android.os.IBinder;

import com.google.android.aidl.BaseProxy;

public final class ServiceProxy extends BaseProxy implements IRemoteService {

    public ServiceProxy(IBinder remote, String descriptor, int code) {
        super(remote, descriptor, code);
    }

}
