/*
 * Routes a click on a shared listener to one of four actions picked by kind: sharing the page link
 * of the event shown in a pager, passing an alert dialog button's message on, running a
 * ClickAction, or collapsing a toolbar's expanded action view. The target is stored as a plain
 * Object and cast on each click, so the right pairing of kind and target must be fixed when the
 * listener is built. Nothing is cached between clicks; each click reads the target's current
 * state.
 */
package app.ui;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;

import actions.ClickAction;

import app.data.Event;

import hu.welridex.dque.EventPagerActivity;
import hu.welridex.dque.R;

import menu.ExpandableMenuItem;

/**
 * One listener for several buttons, chosen by kind. The target's type depends on kind: 0
 * EventPagerActivity, 1 AlertController, 2 ClickAction, any other Toolbar. A mismatched
 * target fails with a ClassCastException on the first click.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch(kind) {
            case 0:
                final EventPagerActivity activity = (EventPagerActivity) target;
                // Reads the event on the pager's current page, so the link shared is always that
                // of the page on screen; the entry at that index must be an Event.
                Event event = (Event) activity.items.get(activity.viewPager.getCurrentItem());
                // An event without pageUrl makes the click do nothing.
                if (event.pageUrl != null) {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, event.pageUrl.toString());
                    sendIntent.setType("text/plain");
                    // The link goes out as plain text through a chooser titled with
                    // share_dialog_title.
                    activity.startActivity(Intent.createChooser(sendIntent,
                            activity.getString(R.string.share_dialog_title)));
                }
                break;
            case 1:
                AlertController controller = (AlertController) target;
                Message message;
                // The clicked view is matched by identity against the three buttons; a button
                // whose message is null falls through, so message ends up null and nothing is sent
                // for it.
                if (v == controller.positiveButton && controller.positiveMessage != null) {
                    // Message.obtain copies the stored message, so the template stays reusable for
                    // later clicks after the copy is sent.
                    message = Message.obtain(controller.positiveMessage);
                } else if (v == controller.negativeButton && controller.negativeMessage != null) {
                    message = Message.obtain(controller.negativeMessage);
                } else if (v == controller.neutralButton && controller.neutralMessage != null) {
                    message = Message.obtain(controller.neutralMessage);
                } else {
                    message = null;
                }
                if (message != null) message.sendToTarget();
                // This second message, with what 1 and the dialog as payload, goes to the
                // controller's handler on every click, after any button message and even when none
                // matched.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                break;
            case 2:
                ((ClickAction) target).perform();
                break;
            default:
                Toolbar toolbar = (Toolbar) target;
                Toolbar.ExpandedActionViewMenuPresenter presenter = toolbar.mExpandedMenuPresenter;
                // With no presenter or no expanded item the click does nothing.
                ExpandableMenuItem expandedItem = presenter == null ? null : presenter.expandedItem;
                if (expandedItem != null) expandedItem.collapseActionView();
        }
    }
}
