// Stand-in for a widget visibility callback: shows or hides a view (EventDispatcher types 2 and 21).
package app.widget;

public interface WidgetCallback {
    void updateVisibility();
}
