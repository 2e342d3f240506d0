// Stand-in for a library click action: what an ActionClickListener of kind 2 performs.
package actions;

public interface ClickAction {
    void perform();
}
