/*
 * Base for a local Binder object that registers itself under a descriptor and routes incoming
 * transactions. descriptorMode is fixed at 1, so onTransact always takes the first branch. User
 * codes must carry the matching interface token, checked by enforceInterface, before they go to
 * onTransactLocal, which subclasses override and which returns false by default. Codes above
 * LAST_CALL_TRANSACTION go to Binder first and reach onTransactLocal only if Binder does not
 * handle them.
 */
package app.ipc2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    public final int descriptorMode = 1;

    @Override
    public IBinder asBinder()
    {
        return this;
    }

    public BinderStub(String descriptor)
    {
        super();
        // attachInterface lets queryLocalInterface with this descriptor return this object within
        // the same process.
        this.attachInterface(this, descriptor);
    }

    public boolean onTransactLocal(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (this.descriptorMode) {
            case 1:
            {
                // codes above this range are system transactions handled by Binder
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return onTransactLocal(code, data, reply);
            }
        }
        return super.onTransact(code, data, reply, flags);
    }
}
