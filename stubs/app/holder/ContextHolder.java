// Stand-in for a holder of the application context (datatransport's context module).
package app.holder;

import android.content.Context;

public class ContextHolder {
    public final Object context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
