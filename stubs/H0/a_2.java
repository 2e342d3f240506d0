// Stand-in for the Play services AIDL base proxy (obfuscated H0.a_2).
package H0;

import android.os.IBinder;
import android.os.IInterface;

public class a_2 implements IInterface {
    public final IBinder a;
    public final String b;
    public final int c;

    public a_2(IBinder remote, String descriptor, int code) {
        this.a = remote;
        this.b = descriptor;
        this.c = code;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }
}
