// Stand-in for the Runnable Volley's delivery runs after a response was delivered.
package app.actions;

public interface CompletionAction {
    void run();
}
