// Stand-in for androidx.core.view.accessibility.AccessibilityRecordCompat (obfuscated A.i_2).
package A;

import android.view.accessibility.AccessibilityRecord;

public final class i_2 {
    public static void c(AccessibilityRecord record, int maxScrollX) {
        record.setMaxScrollX(maxScrollX);
    }

    public static void d(AccessibilityRecord record, int maxScrollY) {
        record.setMaxScrollY(maxScrollY);
    }
}
