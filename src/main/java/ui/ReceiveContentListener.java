/*
 * Handles content pasted or dropped into a TextView. Payloads from the input method are returned
 * untouched. For all others, each clip item is coerced to text and written into the view's
 * Editable. Returning null tells the caller that all the content was consumed.
 */
package ui;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

/**
 * Inserts received clip content into a TextView's editable text, replacing the selection.
 */
public final class ReceiveContentListener implements OnReceiveContentListener {


    @Override
    public ContentInfoCompat onReceiveContent(View v, ContentInfoCompat payload) {

        if (Log.isLoggable("ReceiveContent", Log.DEBUG)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        // A payload from the input method is handed back unchanged.
        if (payload.mCompat.getSource() == ContentInfo.SOURCE_INPUT_METHOD) {
            return payload;
        }

        ContentInfoCompat.Compat compat = payload.mCompat;
        ClipData clip =  compat.getClip();
        int flags = compat.getFlags();

        int replaced = 0;
        // Assumes the view is a TextView whose text is Editable; otherwise the casts throw.
        TextView textView = (TextView) v;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        int i = 0;

        while (i < clip.getItemCount()) {
            ClipData.Item item = clip.getItemAt(i);
            CharSequence text;
            // Flag 1 requests plain text.
            if ((flags & ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT) != 0) {
                text = item.coerceToText(context);
                text = text instanceof Spanned ? text.toString() : text;
            } else {
                text = item.coerceToStyledText(context);
            }

            // Items that coerce to null are skipped. The first non-null item replaces the
            // selection, even if it is not the first item in the clip.
            if (text != null) {
                if (replaced == 0) {
                    int selectionStart = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    // Selection bounds can be reversed, or -1 with no selection. min/max orders
                    // them and clamps them to 0; for example, start 5 and end 2 replace the range
                    // 2 to 5.
                    int start = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int end = Math.max(0, Math.max(selectionStart, selectionEnd));
                    // Moving the cursor to the end first leaves it after the inserted text, where
                    // later items go.
                    Selection.setSelection(editable, end);
                    editable.replace(start, end, text);
                    replaced = 1;
                } else {
                    // Each later item is added as a newline and then its text at the current
                    // selection end.
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), text);
                }
            }
            i++;
        }

        return null;
    }
}
