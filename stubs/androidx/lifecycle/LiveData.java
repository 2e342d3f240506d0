// Stand-in for androidx.lifecycle.LiveData: a value handed to its observers on the main thread.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** Holds a value and hands each posted value to its active observers on the main thread. */
public class LiveData {
    /** Observers mapped to their wrappers (ObserverWrapper). */
    public final Observers mObservers = new Observers();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    Object value;
    int version = -1;

    /** Throws unless called on the main thread; {@code method} names the caller. */
    public static void assertMainThread(String method) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + method + " on a background thread");
        }
    }

    /** Posts a value from any thread; every posted value reaches the observers, in order. */
    public void postValue(Object posted) {
        // androidx keeps only the last of several values posted before the main thread runs, while
        // here each post sets the value and notifies in turn.
        mainHandler.post(() -> setValue(posted));
    }

    /** Sets the value on the main thread and delivers it to the active observers. */
    void setValue(Object newValue) {
        assertMainThread("setValue");
        value = newValue;
        version++;
        for (ObserverWrapper wrapper : new ArrayList<>(mObservers.values())) {
            wrapper.deliver();
        }
    }

    /** Adds an observer that stays active until removed; it gets the current value if one is set. */
    public void observeForever(Observer observer) {
        assertMainThread("observeForever");
        if (!mObservers.containsKey(observer)) {
            ObserverWrapper wrapper = new ObserverWrapper(this, observer);
            mObservers.put(observer, wrapper);
            wrapper.activeStateChanged(true);
        }
    }

    /** Observer map; {@code removeWrapper(observer)} removes an entry and returns its wrapper. */
    public static final class Observers extends LinkedHashMap<Observer, ObserverWrapper> {
        public ObserverWrapper removeWrapper(Object observer) {
            return remove(observer);
        }
    }

    // Stand-in for androidx.lifecycle.LiveData.ObserverWrapper.
    /** Wraps one observer of a LiveData with its active flag and the last value version it saw. */
    public static class ObserverWrapper {
        final LiveData liveData;
        final Observer observer;
        boolean active;
        int lastVersion = -1;

        ObserverWrapper(LiveData liveData, Observer observer) {
            this.liveData = liveData;
            this.observer = observer;
        }

        /** Detaches from a lifecycle owner; an observeForever wrapper has none. */
        public void detachObserver() {
        }

        /** Sets the active flag; on becoming active the observer gets a value it has not seen. */
        public void activeStateChanged(boolean nowActive) {
            if (nowActive != active) {
                active = nowActive;
                if (active) {
                    deliver();
                }
            }
        }

        void deliver() {
            if (active && lastVersion < liveData.version) {
                lastVersion = liveData.version;
                observer.onChanged(liveData.value);
            }
        }
    }
}
