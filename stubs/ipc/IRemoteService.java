// Stand-in for the AIDL service interface that ServiceProxy implements.
package ipc;

import android.os.IInterface;

public interface IRemoteService extends IInterface {
}
