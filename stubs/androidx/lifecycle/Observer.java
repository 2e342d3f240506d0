// Stand-in for androidx.lifecycle.Observer: receives a LiveData's values.
package androidx.lifecycle;

/** Receives the values a LiveData delivers, on the main thread. */
public interface Observer {
    void onChanged(Object value);
}
