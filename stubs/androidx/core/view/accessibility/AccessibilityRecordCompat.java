// Stand-in for androidx.core.view.accessibility.AccessibilityRecordCompat: sets a record's maximum scroll.
package androidx.core.view.accessibility;

import android.view.accessibility.AccessibilityRecord;

public final class AccessibilityRecordCompat {
    public static void setMaxScrollX(AccessibilityRecord record, int maxScrollX) {
        record.setMaxScrollX(maxScrollX);
    }

    public static void setMaxScrollY(AccessibilityRecord record, int maxScrollY) {
        record.setMaxScrollY(maxScrollY);
    }
}
