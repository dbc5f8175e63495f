/*
 * Clears the second list field of the view model's state and leaves every other field as it is.
 * create makes a fresh instance for each continuation, and invoke runs its body at once without
 * suspending.
 */
package app.giftbox;

import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.ui4.DialogComponents;
import app.ui5.EmptyList;

import functions.SuspendFunction2;

import stdlib.Unit;

import continuations.Continuation2;

import lambdas.SuspendLambda;

public final class ResetCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final PageViewModel viewModel;

    public ResetCoroutine(PageViewModel pageViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = pageViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        PageViewModel pageViewModel = this.viewModel;
        return new ResetCoroutine(pageViewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetCoroutine resetCoroutine = (ResetCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        resetCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.state;
        // Mask 61 (binary 111101) clears only bit 1, so the second argument, EmptyList, replaces
        // that field. The compareAndSet loop retries if state changed after it was read, so a
        // concurrent update is never overwritten.
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, GiftBoxUiState.copy$default((GiftBoxUiState) value, false, EmptyList.INSTANCE, null, false, false, null, 61)));
        return Unit.INSTANCE;
    }
}
