/*
 * Subclasses ZoomageView with only the context-and-attributes constructor, so layout inflation can
 * create it; it adds no behavior.
 */
package hu.telmebex.util;

import android.content.Context;
import android.util.AttributeSet;

import com.jsibbold.zoomage.ZoomageView;

public class ZoomageViewEx extends ZoomageView
{
    public ZoomageViewEx(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
