/*
 * Sets a progress value to 100 when the captured check outcome is a CheckFail, and leaves it
 * unchanged otherwise. The outcome is fixed at construction and handed to every copy made by
 * create, so the test never rereads any state.
 */
package app.ui.profile2;

import app.continuations.Continuation2;

import app.coroutines.CoroutineScope;

import app.coroutines2.CoroutineSingletons;

import app.functions.SuspendFunction2;

import app.lang.Unit;

import app.search.check.CheckFail;

import app.search.check.CheckOutcome;

import app.suspend.SuspendLambda;

import app.ui4.DialogComponents;

import compose.runtime.internal.FetchTokensContinuation;

public final class ProgressCompleteCollector extends SuspendLambda implements SuspendFunction2 {
    public final FetchTokensContinuation $progress;
    public final CheckOutcome $state;

    public ProgressCompleteCollector(CheckOutcome checkOutcome, FetchTokensContinuation fetchTokensContinuation, Continuation2 continuation) {
        super(2, continuation);
        this.$state = checkOutcome;
        this.$progress = fetchTokensContinuation;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ProgressCompleteCollector(this.$state, this.$progress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProgressCompleteCollector progressCompleteCollector = (ProgressCompleteCollector) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        progressCompleteCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // A null outcome fails this test, so progress is left as it was.
        if (this.$state instanceof CheckFail) {
            this.$progress.setValue(100.0f);
        }
        return Unit.INSTANCE;
    }
}
