// Stand-in for the Runnable Volley's delivery takes with a response: run after the response was delivered.
package app.actions;

public interface CompletionAction {
    void run();
}
