// Stand-in for androidx.appcompat.widget.ViewUtils.
package app.widget;

import java.lang.reflect.Method;

public final class ViewReflection {
    /** View.computeFitSystemWindows when looked up; this stand-in does no reflection, so null. */
    public static Method fitSystemWindowsMethod;
}
