/*
 * Receives each list of currency amounts emitted by the sync repository's item flow and stores it
 * in the view model's UI state, together with the QuateLinCoin entry found in it. The view model's
 * constructor hands one instance to the flow collector. For each emission, create makes a fresh
 * instance that holds the list in items, and invoke runs its body at once. The body never suspends
 * and writes the state through a compare-and-set loop, so a write made meanwhile by other code is
 * retried against rather than overwritten.
 */
package app.quatelin.ui;

import continuation.Continuation2;

import core.Unit;

import coroutines.SuspendLambda;

import app.flow6.MutableStateFlow;

import functions.SuspendFunction2;

import app.coroutines2.CoroutineSingletons;

import java.util.Iterator;
import java.util.List;

import app.model.RalveNo2;
import app.model.RalveNoAmount;

import app.ui4.DialogComponents;

public final class LoadCoinsCoroutine extends SuspendLambda implements SuspendFunction2 {
    /**
     * Set only by create from the emitted value; invokeSuspend reads it as a List of
     * RalveNoAmount.
     */
    public Object items;
    public final QuateLinViewModel viewModel;

    public LoadCoinsCoroutine(QuateLinViewModel quateLinViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = quateLinViewModel;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation2) {
        LoadCoinsCoroutine loadCoinsCoroutine = new LoadCoinsCoroutine(this.viewModel, continuation2);
        loadCoinsCoroutine.items = object;
        return loadCoinsCoroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The emitted value is cast to List, so the flow must emit lists; the result passed in is
        // Unit, so throwIfFailure lets it through.
        LoadCoinsCoroutine loadCoinsCoroutine = (LoadCoinsCoroutine) create((List) object, (Continuation2) object2);
        Unit unit = Unit.INSTANCE;
        loadCoinsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        List list = (List) this.items;
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        Object value;
        QuateLinMainUiState quateLinMainUiState;
        RalveNoAmount coin;
        // store the new amounts and the game coin balance, retrying until the update is applied
        do {
            // Re-read on every pass, so after a failed compareAndSet the coin search runs again
            // against the newest state.
            value = mutableStateFlow.getValue();
            quateLinMainUiState = (QuateLinMainUiState) value;
            Iterator iterator = ((Iterable) list).iterator();
            Object element;
            // Takes the first QuateLinCoin entry only; any later entries of that currency are
            // ignored.
            do {
                if (!iterator.hasNext()) {
                    element = null;
                    break;
                }
                element = iterator.next();
            } while (((RalveNoAmount) element).ralveNo != RalveNo2.QuateLinCoin);
            coin = (RalveNoAmount) element;
            // An empty list, or one with no QuateLinCoin entry, falls back to a zero amount, the
            // same coin value the view model starts with.
            if (coin == null) {
                coin = new RalveNoAmount(RalveNo2.QuateLinCoin, 0L, 2);
            }
        } while (!mutableStateFlow.compareAndSet(value, QuateLinMainUiState.copy$default(quateLinMainUiState, list, coin, null, false, null, null, false, null, null, 508)));
        return Unit.INSTANCE;
    }
}
