// Stand-in for the AIDL service interface that ServiceProxy implements: an empty interface here.
package ipc;

import android.os.IInterface;

public interface IRemoteService extends IInterface {
}
