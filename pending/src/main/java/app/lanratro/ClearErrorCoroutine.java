/*
 * Coroutine body that passes a throwable to a callback and then updates the error list held by the
 * school view model. create copies the three captured values onto a new instance bound to the
 * given continuation. invoke runs that new instance straight through and returns Unit. The state
 * update re-reads mutableState and repeats until j accepts a copy built from the value just read.
 */
package app.lanratro;

import kotlin.jvm.functions.Function1;

import app.coroutines2.CoroutineSingletons;
import app.flow6.e2_2;
import app.ui4.DialogComponents;

import mn.Unit;
import rn.Continuation;
import tn.SuspendLambda;

public final class ClearErrorCoroutine extends SuspendLambda implements co.o_2 {

    public final Function1 callback;

    public final Throwable throwable;

    public final SchoolViewModel viewModel;

    public ClearErrorCoroutine(Function1 function1, Throwable th, SchoolViewModel schoolViewModel, Continuation continuation) {
        // The arity 2 given to the superclass matches the two arguments invoke receives.
        super(2, continuation);
        this.callback = function1;
        this.throwable = th;
        this.viewModel = schoolViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearErrorCoroutine(this.callback, this.throwable, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ClearErrorCoroutine coroutine = (ClearErrorCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // The callback runs first, so it sees the throwable before the errors list changes.
        this.callback.invoke(this.throwable);
        e2_2 mutableStateFlow = this.viewModel.mutableState;
        Object value;
        LanraTroMainUiState lanraTroMainUiState;
        // Drop the handled error, retrying until the compare-and-set succeeds.
        do {
            // Each pass rebuilds the copy from the value read in that pass, so changes other
            // writers made in between carry over into the new state.
            value = mutableStateFlow.getValue();
            lanraTroMainUiState = (LanraTroMainUiState) value;
        } while (!mutableStateFlow.j(value, LanraTroMainUiState.copy(lanraTroMainUiState, false, null, null, null, null, null, nn.n_2.V((Iterable) lanraTroMainUiState.errors, 1), 127)));
        return Unit.INSTANCE;
    }
}
