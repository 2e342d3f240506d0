// Stand-in for androidx.lifecycle.Observer.
package androidx.lifecycle;

/** Receives the values a LiveData delivers, on the main thread. */
public interface Observer {
    void onChanged(Object value);
}
