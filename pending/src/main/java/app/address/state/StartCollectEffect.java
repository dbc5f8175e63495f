/*
 * A coroutine body whose only job is to start ClearErrorContinuation in the view model's own
 * scope. invoke builds a copy through create and runs invokeSuspend directly. launch returns
 * without waiting for the child job, so this effect finishes at once while the launched work keeps
 * running under viewModelScope. viewModelScope is cancelled when the ViewModel is cleared.
 */
package app.address.state;

import androidx.lifecycle.ViewModelKt;

import app.continuations.Continuation2;

import app.continuations.impl.SuspendLambda;

import app.coroutines.CoroutineBuilders;
import app.coroutines.CoroutineScope;

import app.coroutines2.CoroutineSingletons;

import app.functions.SuspendFunction2;

import app.lang.Unit;

import app.ui4.DialogComponents;

public final class StartCollectEffect extends SuspendLambda implements SuspendFunction2 {

    public final AddressViewModel viewModel;

    public StartCollectEffect(AddressViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new StartCollectEffect(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartCollectEffect i = (StartCollectEffect) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        i.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // Launching in viewModelScope rather than the scope passed to invoke ties the job's
        // lifetime to the ViewModel instead of the caller.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new ClearErrorContinuation(this.viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
