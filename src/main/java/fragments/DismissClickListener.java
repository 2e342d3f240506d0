/*
 * Closes the given dialog when its view is clicked. Every index, 0 or otherwise, ends in
 * dismiss(), so the index does not change the result.
 */
package fragments;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final int index;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }

    }
}
