/*
 * Reads the current nickname check result from one state holder and, when that result is a
 * failure, writes to another holder whether the failure was an UnexpectedNetworkError. The body
 * never suspends. invoke builds a fresh copy through create, runs it to completion and returns
 * Unit.
 */
package app.nickname;

import app.common.Unit;
import app.continuation.SuspendLambda;
import app.coroutines2.Continuation2;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.payment.ui.CoroutineScope;
import app.sets.MutableStateHolder;
import app.sets.StateHolder;

public final class FailureFlagLambda extends SuspendLambda implements Function2 {
    public final StateHolder stateFlow;
    public final MutableStateHolder $failedState;

    public FailureFlagLambda(MutableStateHolder failedState, StateHolder stateHolder, Continuation2 continuation2) {
        super(2, continuation2);
        this.stateFlow = stateHolder;
        this.$failedState = failedState;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        StateHolder stateHolder = this.stateFlow;
        // The new copy shares the same two holders. The value argument, a coroutine scope, is not
        // kept.
        return new FailureFlagLambda(this.$failedState, stateHolder, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        FailureFlagLambda lambda = (FailureFlagLambda)this.create((CoroutineScope)p1, (Continuation2)p2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is read.
        ArtistSelectionScreenKt.throwIfResultFailed($result);
        CheckResult value = (CheckResult)stateFlow.getValue();
        // Results other than FailState leave the flag unchanged. FailState(UnexpectedNetworkError)
        // sets true, and FailState(DuplicatedError) sets false.
        if (value instanceof FailState) {
            Boolean failed = ((FailState)value).error instanceof UnexpectedNetworkError;
            $failedState.setValue(failed);
        }
        return Unit.INSTANCE;
    }
}
