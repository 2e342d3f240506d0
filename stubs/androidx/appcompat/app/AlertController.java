// Stand-in for androidx.appcompat.app.AlertController (its button click parts).
package androidx.appcompat.app;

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
}
