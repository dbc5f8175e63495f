/*
 * Resets a progress value to 0 unless the captured keepProgress flag is true. The flag and the
 * progress holder are fixed at construction and carried into every copy made by create, and invoke
 * runs the body at once.
 */
package app.ui.profile2;

import app.continuations.Continuation2;

import app.coroutines.CoroutineScope;

import app.coroutines2.CoroutineSingletons;

import app.functions.SuspendFunction2;

import app.lang.Unit;

import app.suspend.SuspendLambda;

import app.ui4.DialogComponents;

import compose.runtime.internal.FetchTokensContinuation;

public final class ProgressResetCollector extends SuspendLambda implements SuspendFunction2 {
    public final boolean $keepProgress;
    public final FetchTokensContinuation $progress;

    public ProgressResetCollector(boolean z, FetchTokensContinuation fetchTokensContinuation, Continuation2 continuation) {
        super(2, continuation);
        this.$keepProgress = z;
        this.$progress = fetchTokensContinuation;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ProgressResetCollector(this.$keepProgress, this.$progress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProgressResetCollector progressResetCollector = (ProgressResetCollector) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        progressResetCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // With keepProgress true the value is left as it is, so a progress of 100 set earlier
        // stays at 100.
        if (!this.$keepProgress) {
            this.$progress.setValue(0.0f);
        }
        return Unit.INSTANCE;
    }
}
