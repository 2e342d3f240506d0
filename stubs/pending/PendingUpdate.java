// Stand-in for a posted pending update: its action runs when applied.
package pending;

public final class PendingUpdate {
    public Runnable action;

    public static void apply(PendingUpdate update) {
        if (update.action != null) {
            update.action.run();
        }
    }
}
