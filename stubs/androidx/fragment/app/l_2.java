// Stand-in for androidx.fragment.app.DialogFragment (obfuscated name l_2).
package androidx.fragment.app;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import app.podcast.ui.TaggedHolder;

/**
 * A fragment shown as the Dialog from J(). X shows-dialog, b0 the dialog, d0 dismissed, e0 shown
 * by show(). Dismissing the dialog removes the fragment.
 */
public class l_2 extends o_2 {
    public boolean X = true;
    public Dialog b0;
    public boolean d0;
    public boolean e0;

    /** Builds the dialog (onCreateDialog). */
    public Dialog J() {
        return new Dialog(i());
    }

    @Override
    View createView(ViewGroup container) {
        if (!X) {
            return super.createView(container);
        }
        b0 = J();
        // The view, if any, becomes the dialog's content through the view-owner observer.
        if (super.createView(null) != null) {
            new TaggedHolder(1, this).t(this); // t() reads only the payload, whatever the kind
        }
        b0.setOnDismissListener(dialog -> {
            if (!d0) {
                d0 = true;
                manager.remove(this);
            }
        });
        b0.show();
        return null;
    }

    @Override
    void destroyView() {
        if (b0 != null && !d0) {
            d0 = true;
            b0.dismiss();
        }
        super.destroyView();
    }
}
