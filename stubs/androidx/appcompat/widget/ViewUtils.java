// Stand-in for androidx.appcompat.widget.ViewUtils: the looked-up computeFitSystemWindows method.
package androidx.appcompat.widget;

import java.lang.reflect.Method;

public final class ViewUtils {
    /** View.computeFitSystemWindows when looked up; this stand-in does no reflection, so null. */
    public static Method fitSystemWindowsMethod;
}
