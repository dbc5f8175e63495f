/*
 * Adapts a StyledDialog to KeyEventDispatcher by forwarding superDispatchKeyEvent to the dialog's
 * own method of that name.
 */
package app.compat.internal;

import android.view.KeyEvent;

import input.KeyEventDispatcher;

public final class KeyEventForwarder implements KeyEventDispatcher {
    public final StyledDialog dialog;

    public KeyEventForwarder(StyledDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return dialog.superDispatchKeyEvent(keyEvent);
    }
}
