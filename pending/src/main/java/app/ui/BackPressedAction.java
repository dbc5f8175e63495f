/*
 * Reads its action from a MutableState on every back press and invokes it, so the latest stored
 * lambda runs without the callback being registered again.
 */
package app.ui;

import compose.runtime.internal.MutableState;

import kotlin.jvm.functions.Function0;

import app.activity.OnBackPressedCallback;

public final class BackPressedAction extends OnBackPressedCallback {
    public final MutableState action;

    public BackPressedAction(boolean z, MutableState mutableState) {
        super(z);
        this.action = mutableState;
    }

    @Override
    public final void handleOnBackPressed() {
        ((Function0) this.action.getValue()).invoke();
    }
}
