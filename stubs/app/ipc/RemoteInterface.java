// Stand-in for the AIDL interface that RemoteProxy implements: an IInterface with no methods of its own.
package app.ipc;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
