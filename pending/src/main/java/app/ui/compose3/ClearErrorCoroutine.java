/*
 * Runs as a coroutine body that reports one error through a callback and then removes the oldest
 * entry from the comment screen's error list. It pairs a given Throwable with the view model whose
 * mutableUiState holds that list.
 */
package app.ui.compose3;

import app.coroutines.CoroutineScope;
import app.flow6.MutableStateFlow;
import app.ui4.DialogComponents;
import app.ui5.CollectionUtils;
import continuations.Continuation;
import kotlin.Unit;
import coroutines.SuspendLambda;
import functions.SuspendFunction2;
import kotlin.jvm.functions.Function1;

public final class ClearErrorCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final Function1 onError;
    public final Throwable error;
    public final VoteCommentsViewModel store2;

    public ClearErrorCoroutine(Function1 function1, Throwable th, VoteCommentsViewModel voteCommentsViewModel, Continuation clVar) {
        super(2, clVar);
        this.onError = function1;
        this.error = th;
        this.store2 = voteCommentsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation clVar) {
        Throwable th = this.error;
        VoteCommentsViewModel voteCommentsViewModel = this.store2;
        return new ClearErrorCoroutine(this.onError, th, voteCommentsViewModel, clVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies the callback, error and view model into a new instance for this
        // continuation, and its body runs straight away; Unit is returned.
        ClearErrorCoroutine coroutine = (ClearErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DialogComponents.throwIfFailure(obj);
        // The callback runs once, before the update loop, so a retried compare-and-set never
        // reports the error twice.
        this.onError.invoke(this.error);
        VoteCommentsViewModel voteCommentsViewModel = this.store2;
        MutableStateFlow mutableStateFlow;
        Object value;
        VoteCommentsUiState state;
        // Each pass rereads the state and builds a copy whose errors drop their first element,
        // e.g. [a, b, c] becomes [b, c]; the loop repeats only when another writer changed the
        // state in between.
        do {
            mutableStateFlow = voteCommentsViewModel.mutableUiState;
            value = mutableStateFlow.getValue();
            state = (VoteCommentsUiState) value;
        } while (!mutableStateFlow.compareAndSet(value, VoteCommentsUiState.copy$default(state, null, null, null, false, null, false, null, null, null, null, null, null, CollectionUtils.drop((Iterable) state.errors, 1), 4095)));
        return Unit.INSTANCE;
    }
}
