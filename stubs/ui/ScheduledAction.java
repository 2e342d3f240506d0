// Stand-in for the measurement scheduler's posted action: a kind-switch runnable that runs nothing here.
package ui;

public final class ScheduledAction implements Runnable {
    public final int kind;
    public final Object target;

    public ScheduledAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The measurement work it stands for is not part of this app, so it runs nothing. */
    @Override
    public void run() {
    }
}
