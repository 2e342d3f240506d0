// Stand-in for androidx.core.content.ContextCompat.getColor.
package app.content;

import android.content.Context;

public final class ContextColors {
    private ContextColors() {
    }

    public static int color(Context context, int id) {
        return context.getColor(id);
    }
}
