// Stand-in for a library click action (ActionClickListener kind 2 target).
package actions;

public interface ClickAction {
    void perform();
}
