// Stand-in for androidx.appcompat.app.AlertDialog.Builder.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

/** Collects DialogParams and builds a framework AlertDialog in the given theme. */
public class AlertDialog$Builder {
    public final AlertController$AlertParams params;
    private final AlertDialog.Builder builder;

    public AlertDialog$Builder(Context context, int theme) {
        builder = new AlertDialog.Builder(context, theme);
        params = new AlertController$AlertParams(builder.getContext());
    }

    public AlertDialog create() {
        return builder.setTitle(params.title)
            .setMessage(params.message)
            .setPositiveButton(params.positiveText, params.positiveListener)
            .setNegativeButton(params.negativeText, params.negativeListener)
            .create();
    }
}
