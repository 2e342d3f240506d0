// Stand-in for androidx.appcompat.app.AlertController (its button click parts).
package alert;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;

/** The dialog's three buttons, the message each sends when clicked, and the dismissing handler. */
public class ButtonDialogController {
    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;
    public Message firstMessage;
    public Message secondMessage;
    public Message thirdMessage;
    public Handler handler;
    public DialogInterface dialog;
}
