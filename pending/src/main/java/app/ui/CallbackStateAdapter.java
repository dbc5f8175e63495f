/*
 * Serves two roles from one MutableState. As a result Callback, it passes each result to the
 * Function1 currently held in the state. As a BackCheck, it reports true only while the state
 * holds a PendingShare. Each role casts the state's value differently.
 */
package app.ui;

import compose.runtime.internal.LocaleState;
import compose.runtime.internal.MutableState;

import kotlin.jvm.functions.Function1;

import kr.landebex.solroro.MainActivity;

import app.share.PendingShare;
import app.share.PredicateInput;

import app.result.Callback;
import app.window.BackCheck;

public final class CallbackStateAdapter implements Callback, BackCheck {
    public final MutableState callbackState;

    public CallbackStateAdapter(MutableState mutableState) {
        this.callbackState = mutableState;
    }

    @Override
    public void onResult(Object obj) {
        ((Function1) this.callbackState.getValue()).invoke(obj);
    }

    @Override
    public boolean check() {
        int initialValue = MainActivity.initialValue;
        // The state object itself must also be a LocaleState, or this cast throws.
        PredicateInput pendingShare = (PredicateInput) ((LocaleState) this.callbackState).getValue();
        return pendingShare instanceof PendingShare;
    }
}
