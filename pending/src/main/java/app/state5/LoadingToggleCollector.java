/*
 * Collects boolean values and writes each one into the view model's state. Each value gets its own
 * instance through create, and invokeSuspend stores a copy of the current state with that boolean
 * passed in.
 */
package app.state5;

import app.coroutines2.CoroutineSingletons;

import app.flow6.MutableStateFlow;

import app.ui4.DialogComponents;

import app.functions.Function2;

import app.lang.Unit;

import app.continuation.Continuation2;

import app.coroutinebase.SuspendLambda;

public final class LoadingToggleCollector extends SuspendLambda implements Function2 {
    public final MediaViewModel viewModel;
    public boolean loading;

    public LoadingToggleCollector(MediaViewModel vm, Continuation2 p1) {
        super(2, p1);
        viewModel = vm;
    }

    @Override
    public Continuation2 create(Object flag, Continuation2 p2) {
        LoadingToggleCollector collector = new LoadingToggleCollector(viewModel, p2);
        // The boolean is unboxed here; a null value would throw NullPointerException.
        collector.loading = ((Boolean) flag).booleanValue();
        return collector;
    }

    @Override
    public Object invoke(Object flag, Object continuation) {
        return ((LoadingToggleCollector) this.create(Boolean.valueOf(((Boolean) flag).booleanValue()), (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        EditProfileUiState st;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        // Read into a local before the loop so every retry writes the same value.
        boolean value = loading;
        MutableStateFlow stateFlow = viewModel.state;
        // Uses the same read-and-compareAndSet retry as the other state writers, so a concurrent
        // update is not lost.
        do {
            st = (EditProfileUiState) stateFlow.getValue();
        } while (!stateFlow.compareAndSet(st, EditProfileUiState.copy(st, null, null, false, null, false, false, null, false, null, null, null, null, false, null, null, value, false, false, null, 0x3bffff)));
        return Unit.INSTANCE;
    }
}
