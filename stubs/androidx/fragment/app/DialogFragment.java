// Stand-in for androidx.fragment.app.DialogFragment: a fragment shown as a dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import app.podcast.ui.TaggedHolder;

/**
 * A fragment shown as the Dialog from onCreateDialog(); mShownByMe means shown by show().
 * Dismissing the dialog removes the fragment.
 */
public class DialogFragment extends Fragment {
    public boolean mShowsDialog = true;
    public Dialog mDialog;
    public boolean mDismissed;
    public boolean mShownByMe;

    /** Builds the dialog (onCreateDialog). */
    public Dialog onCreateDialog() {
        return new Dialog(requireContext());
    }

    @Override
    View createView(ViewGroup container) {
        if (!mShowsDialog) {
            return super.createView(container);
        }
        mDialog = onCreateDialog();
        // The view, if any, becomes the dialog's content through the view-owner observer.
        if (super.createView(null) != null) {
            new TaggedHolder(1, this).onChanged(this); // onChanged reads only the payload, whatever the kind
        }
        mDialog.setOnDismissListener(dialog -> {
            if (!mDismissed) {
                mDismissed = true;
                manager.remove(this);
            }
        });
        // The dialog is shown as soon as the view is made, where androidx's DialogFragment shows
        // it in onStart and hides it in onStop.
        mDialog.show();
        return null;
    }

    @Override
    void destroyView() {
        if (mDialog != null && !mDismissed) {
            mDismissed = true;
            mDialog.dismiss();
        }
        super.destroyView();
    }
}
