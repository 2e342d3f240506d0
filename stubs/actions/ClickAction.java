// Stand-in for a library click action (what ActionClickListener kind 2 performs): one method, perform.
package actions;

public interface ClickAction {
    void perform();
}
