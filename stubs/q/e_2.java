// Stand-in for androidx.core.content.ContextCompat (obfuscated name q.e_2).
package q;

import android.content.Context;
import android.content.Intent;

public final class e_2 {
    private e_2() {
    }

    /** startForegroundService. */
    public static void b(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
