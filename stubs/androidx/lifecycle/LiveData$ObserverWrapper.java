// Stand-in for androidx.lifecycle.LiveData.ObserverWrapper (obfuscated name v_2).
package androidx.lifecycle;

/** Wraps one observer of a w_2 with its active flag and the last value version it saw. */
public class LiveData$ObserverWrapper {
    final LiveData liveData;
    final Observer observer;
    boolean active;
    int lastVersion = -1;

    LiveData$ObserverWrapper(LiveData liveData, Observer observer) {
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
