// Stand-in for a Play services ready signal listener: told when something is ready.
package app.signal;

public interface ReadyListener {
    void notifyReady();
}
