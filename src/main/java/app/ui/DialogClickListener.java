/*
 * Handles the buttons of the notification rationale dialog: kind 0 asks for POST_NOTIFICATIONS
 * through the HomeActivity's permission launcher, and any other kind stores askNotifications as
 * false in the dque_prefs preferences.
 */
package app.ui;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;

import hu.welridex.dque.HomeActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final HomeActivity.RationaleDialogFragment owner;
    public final int kind;

    public DialogClickListener(HomeActivity.RationaleDialogFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                ((HomeActivity) owner.getActivity()).permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                break;
            default:
                // commit writes the preference synchronously before returning.
                owner.getContext().getSharedPreferences("dque_prefs", Context.MODE_PRIVATE)
                        .edit().putBoolean("askNotifications", false).commit();
        }
    }
}
