// Stand-in for androidx.appcompat.app.AlertController.AlertParams.
package dialogs;

import android.content.Context;
import android.content.DialogInterface;

/** What the alert dialog shows: title, message and the positive and negative buttons. */
public class DialogParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;

    public DialogParams(Context context) {
        this.context = context;
    }
}
