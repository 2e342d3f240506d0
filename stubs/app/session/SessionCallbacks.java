// Stand-in for the Play services connection callbacks (state changes and dismissal).
package app.session;

public interface SessionCallbacks {
    void onStateChanged(int state);

    void onDismiss();
}
