/*
 * Base for helpers that store a per-view value either through a subclass setter or as a view tag.
 * setDelegate compares SDK_INT with tagOffset and uses setValue at or above it. Below it, the old
 * tag under viewIdOffset counts only if it is an instance of the Class held in buffer. When
 * isValueChanged reports a change, the view gets a compat accessibility delegate, the new tag and
 * the importance held in flags. readShort reads the same fields, with buffer as a ByteBuffer.
 */
package app.view;

import android.os.Build;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import viewconfig.ViewConfigHelper;

import java.nio.ByteBuffer;

public abstract class ViewTagHelper {
    public Object buffer;
    public int flags;
    public int tagOffset;
    public int viewIdOffset;

    public ViewTagHelper() {
        // The shared ViewConfigHelper instance is created by the first helper built this way and
        // reused after that.
        if (ViewConfigHelper.instance == null) {
            ViewConfigHelper.instance = new ViewConfigHelper(2);
        }
    }

    public int readShort(final int offset) {
        // Offsets at or past flags read as 0; e.g. with flags 8, offset 4 reads the short at
        // tagOffset plus 4.
        if (offset < flags) {
            return ((ByteBuffer) buffer).getShort(tagOffset + offset);
        }
        return 0;
    }

    public abstract Object getValue(View view);
    public abstract void setValue(View view, Object value);

    public void setDelegate(View view, Object value) {
        if (Build.VERSION.SDK_INT >= tagOffset) {
            setValue(view, value);
        } else {
            Object oldValue = null;
            if(Build.VERSION.SDK_INT >= tagOffset) {
                oldValue = getValue(view);
            } else {
                Object tag = view.getTag(viewIdOffset);
                if(((Class)buffer).isInstance(tag)) {
                    oldValue = tag;
                }
            }

            if(isValueChanged(oldValue, value)) {
                View.AccessibilityDelegate accDelegate = ViewCompat.getAccessibilityDelegate(view);
                // An existing adapter's compat is reused, any other delegate is wrapped, and when
                // there is none a fresh compat is set, so the view always ends up with one.
                AccessibilityDelegateCompat compatDelegate = accDelegate == null ? null : (accDelegate instanceof AccessibilityDelegateCompat.AccessibilityDelegateAdapter?((AccessibilityDelegateCompat.AccessibilityDelegateAdapter)accDelegate).compat:new AccessibilityDelegateCompat(accDelegate));
                compatDelegate = compatDelegate == null ? new AccessibilityDelegateCompat() : compatDelegate;
                ViewCompat.setAccessibilityDelegate(view, compatDelegate);
                view.setTag(viewIdOffset, value);
                ViewCompat.setImportantForAccessibility(view, flags);
            }
        }

    }

    public abstract boolean isValueChanged(Object value1,Object value2);

    /**
     * Skips the ViewConfigHelper setup done by the no-arg constructor.
     */
    public ViewTagHelper(int unused) {
    }
}
