// Stand-in for datatransport's context module: holds the application context.
package app.holder;

import android.content.Context;

public class ContextHolder {
    public final Object context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
