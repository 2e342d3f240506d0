// Stand-in for androidx.appcompat.app.AlertController.AlertParams.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/** What the alert dialog shows: title, message and the positive and negative buttons. */
public class AlertController$AlertParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;

    public AlertController$AlertParams(Context context) {
        this.context = context;
    }
}
