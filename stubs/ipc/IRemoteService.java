// Stand-in for an AIDL service interface: the one ServiceProxy implements.
package ipc;

import android.os.IInterface;

public interface IRemoteService extends IInterface {
}
