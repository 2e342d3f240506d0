// Stand-in for androidx.appcompat.app.AlertDialog.Builder.
package dialogs;

import android.app.AlertDialog;
import android.content.Context;

/** Collects DialogParams and builds a framework AlertDialog in the given theme. */
public class DialogBuilder {
    public final DialogParams params;
    private final AlertDialog.Builder builder;

    public DialogBuilder(Context context, int theme) {
        builder = new AlertDialog.Builder(context, theme);
        params = new DialogParams(builder.getContext());
    }

    public AlertDialog create() {
        return builder.setTitle(params.title)
            .setMessage(params.message)
            .setPositiveButton(params.positiveText, params.positiveListener)
            .setNegativeButton(params.negativeText, params.negativeListener)
            .create();
    }
}
