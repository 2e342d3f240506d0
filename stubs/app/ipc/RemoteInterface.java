// Stand-in for the AIDL interface that RemoteProxy implements.
package app.ipc;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
