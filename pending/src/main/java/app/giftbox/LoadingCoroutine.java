/*
 * Copies each loading flag it receives into the first field of the view model's state. create
 * stores the Boolean argument in isLoading on a new instance, so every emitted value gets its own
 * instance. invoke then runs invokeSuspend on that instance without suspending.
 */
package app.giftbox;

import app.flow6.MutableStateFlow;
import app.ui4.DialogComponents;
import app.coroutines2.CoroutineSingletons;

import functions.SuspendFunction2;

import stdlib.Unit;

import continuations.Continuation2;

import lambdas.SuspendLambda;

public final class LoadingCoroutine extends SuspendLambda implements SuspendFunction2 {
    /**
     * Set by create, not by the constructor, so it stays false on an instance made only through
     * the constructor.
     */
    public boolean isLoading;
    public final PageViewModel viewModel;

    public LoadingCoroutine(PageViewModel pageViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = pageViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        LoadingCoroutine loadingCoroutine = new LoadingCoroutine(this.viewModel, continuation2);
        loadingCoroutine.isLoading = ((Boolean) obj).booleanValue();
        return loadingCoroutine;
    }

    @Override
    public final Object invoke(Object obj2, Object obj3) {
        LoadingCoroutine loadingCoroutine = (LoadingCoroutine) create((Boolean) obj2, (Continuation2) obj3);
        Unit unit = Unit.INSTANCE;
        loadingCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        boolean z = this.isLoading;
        MutableStateFlow mutableStateFlow = this.viewModel.state;
        // Mask 62 (binary 111110) leaves only the first argument, z, in effect. If another writer
        // changes state between the read and compareAndSet, the loop rereads and tries again.
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, GiftBoxUiState.copy$default((GiftBoxUiState) value, z, null, null, false, false, null, 62)));
        return Unit.INSTANCE;
    }
}
