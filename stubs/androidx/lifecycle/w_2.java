// Stand-in for androidx.lifecycle.LiveData (obfuscated name w_2).
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** Holds a value and hands each posted value to its active observers on the main thread. */
public class w_2 {
    /** Observers mapped to their wrappers (v_2). */
    public final Observers b = new Observers();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    Object value;
    int version = -1;

    /** Throws unless called on the main thread; {@code method} names the caller. */
    public static void a(String method) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + method + " on a background thread");
        }
    }

    /** Posts a value from any thread; every posted value reaches the observers, in order. */
    public void e(Object posted) {
        mainHandler.post(() -> setValue(posted));
    }

    /** Sets the value on the main thread and delivers it to the active observers. */
    void setValue(Object newValue) {
        a("setValue");
        value = newValue;
        version++;
        for (v_2 wrapper : new ArrayList<>(b.values())) {
            wrapper.deliver();
        }
    }

    /** Adds an observer that stays active until removed; it gets the current value if one is set. */
    public void observeForever(Observer observer) {
        a("observeForever");
        if (!b.containsKey(observer)) {
            v_2 wrapper = new v_2(this, observer);
            b.put(observer, wrapper);
            wrapper.c(true);
        }
    }

    /** Observer map; {@code b(observer)} removes an entry and returns its wrapper. */
    public static final class Observers extends LinkedHashMap<Observer, v_2> {
        public v_2 b(Object observer) {
            return remove(observer);
        }
    }
}
