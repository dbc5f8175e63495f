/*
 * Checks a stored check outcome once. When it is a CheckFail whose error is an EventBannersState,
 * it calls the callback with Forbidden.INSTANCE. The body runs synchronously inside invoke and
 * reads the MutableState at that moment, so later changes to the state are not seen by this run.
 */
package app.ui.profile2;

import app.continuations.Continuation2;

import app.coroutines.CoroutineScope;

import app.coroutines2.CoroutineSingletons;

import app.error2.Forbidden;

import app.functions.SuspendFunction2;

import app.lang.Unit;

import app.search.check.CheckFail;

import app.search.check.CheckOutcome;

import app.search.check.EventBannersState;

import app.suspend.SuspendLambda;

import app.ui4.DialogComponents;

import compose.runtime.internal.MutableState;

import kotlin.jvm.functions.Function1;

public final class ProfileStateCollector extends SuspendLambda implements SuspendFunction2 {
    public final Function1 $onSuccess;
    public final MutableState $stateFlow;

    public ProfileStateCollector(Function1 function1, MutableState mutableState, Continuation2 continuation) {
        super(2, continuation);
        this.$onSuccess = function1;
        this.$stateFlow = mutableState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        MutableState mutableState = this.$stateFlow;
        return new ProfileStateCollector(this.$onSuccess, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProfileStateCollector profileStateCollector = (ProfileStateCollector) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        profileStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // Any non-null value that is not a CheckOutcome throws ClassCastException here. Null
        // passes the cast and then fails both instanceof tests, so nothing is reported.
        CheckOutcome checkOutcome = (CheckOutcome) this.$stateFlow.getValue();
        // Both tests must hold. A CheckFail with another error type, or any outcome that is not a
        // CheckFail, leaves the callback uncalled.
        if (checkOutcome instanceof CheckFail && ((CheckFail) checkOutcome).error instanceof EventBannersState) {
            this.$onSuccess.invoke(Forbidden.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
