// Stand-in for a state precondition helper: Preconditions.checkState with a message.
package checks;

public final class StateChecks {
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
