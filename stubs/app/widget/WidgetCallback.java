// Stand-in for a widget visibility callback (EventDispatcher types 2 and 21).
package app.widget;

public interface WidgetCallback {
    void updateVisibility();
}
