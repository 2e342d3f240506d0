// Stand-in for androidx.appcompat.app.AlertController: the dialog's buttons and their click messages.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;

/** The dialog's three buttons, the message each sends when clicked, and the dismissing handler. */
public class AlertController {
    public Button positiveButton;
    public Button negativeButton;
    public Button neutralButton;
    public Message positiveMessage;
    public Message negativeMessage;
    public Message neutralMessage;
    public Handler handler;
    public DialogInterface dialog;

    // Stand-in for androidx.appcompat.app.AlertController.AlertParams.
    /** What the alert dialog shows: title, message and the positive and negative buttons. */
    public static class AlertParams {
        public final Context context;
        public CharSequence title;
        public CharSequence message;
        public CharSequence positiveText;
        public DialogInterface.OnClickListener positiveListener;
        public CharSequence negativeText;
        public DialogInterface.OnClickListener negativeListener;

        public AlertParams(Context context) {
            this.context = context;
        }
    }
}
