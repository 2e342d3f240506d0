// Stand-in for the Play services Handler-backed executor (obfuscated name X0_2).
package M0;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class X0_2 implements Executor {
    private final Handler handler;

    public X0_2(Looper looper) {
        this.handler = new Handler(looper);
    }

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
