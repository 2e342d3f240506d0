/*
 * Every method except onKeyDown simply forwards to the wrapped listener. In onKeyDown, a
 * forward-delete or backspace that KeyEventHelper handles resets meta state and consumes the
 * event, so the delegate never sees it. Any other key, or a delete that the helper declines, goes
 * to the delegate.
 */
package app.emoji;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

import app.data.KeyEventHelper;
import viewconfig.ViewConfigHelper;

/**
 * Gives KeyEventHelper the first look at delete keys and forwards everything else to the
 * wrapped listener.
 */
public final class EmojiKeyListener implements KeyListener {
    public final KeyListener delegate;
    public final ViewConfigHelper helper;

    public EmojiKeyListener(final KeyListener delegate) {
        final ViewConfigHelper helper = new ViewConfigHelper(3);
        this.delegate = delegate;
        this.helper = helper;
    }

    @Override
    public final void clearMetaKeyState(final View view, final Editable editable, final int states) {
        this.delegate.clearMetaKeyState(view, editable, states);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(final View view, final Editable editable, final int keyCode, final KeyEvent keyEvent) {
        final int mode = 1;
        this.helper.getClass();
        boolean handleDeleteKey = false;
        switch (keyCode) {
            default: {
                handleDeleteKey = false;
                break;
            }
            case KeyEvent.KEYCODE_FORWARD_DEL: {
                // The third argument is true only for forward delete and false for backspace.
                handleDeleteKey = KeyEventHelper.handleDeleteKey(editable, keyEvent, true);
                break;
            }
            case KeyEvent.KEYCODE_DEL: {
                handleDeleteKey = KeyEventHelper.handleDeleteKey(editable, keyEvent, false);
                break;
            }
        }
        int handled;
        if (handleDeleteKey) {
            // Runs only for consumed keys, so a one-shot shift or alt is released after the
            // delete, as MetaKeyKeyListener expects of handled key presses.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            handled = mode;
        }
        else {
            handled = 0;
        }
        // Short-circuits: a handled key never reaches the delegate's onKeyDown, and any other key
        // gets the delegate's result.
        return handled != 0 || this.delegate.onKeyDown(view, editable, keyCode, keyEvent);
    }

    @Override
    public final boolean onKeyOther(final View view, final Editable editable, final KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(final View view, final Editable editable, final int keyCode, final KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, keyCode, keyEvent);
    }
}
