// Stand-in for a Play services ready signal listener.
package app.signal;

public interface ReadyListener {
    void notifyReady();
}
