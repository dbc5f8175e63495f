/*
 * Reports one error to a callback, then removes the first entry from items in the AnimateEffect
 * state held by a CurrencyType object. invoke builds a fresh copy and runs its body straight away,
 * so the work finishes before invoke returns. The state change is a compare-and-set loop.
 */
package app.ui.profile2;

import app.continuations.Continuation2;

import app.coroutines.CoroutineScope;

import app.coroutines2.CoroutineSingletons;

import app.flow6.StateFlowImpl;

import app.functions.SuspendFunction2;

import app.lang.Unit;

import app.suspend.SuspendLambda;

import app.ui4.DialogComponents;

import app.ui5.CollectionUtils;

import kotlin.jvm.functions.Function1;

public final class ProfileErrorCollector extends SuspendLambda implements SuspendFunction2 {
    public final CurrencyType $stateFlow;
    public final Throwable $error;
    public final Function1 $onError;

    public ProfileErrorCollector(Function1 function1, Throwable th, CurrencyType currencyType, Continuation2 continuation) {
        super(2, continuation);
        this.$onError = function1;
        this.$error = th;
        this.$stateFlow = currencyType;
    }

    /**
     * Copies the callback, error and state holder into a new instance tied to the given
     * continuation; the scope argument is not kept.
     */
    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        Throwable th = this.$error;
        CurrencyType currencyType = this.$stateFlow;
        return new ProfileErrorCollector(this.$onError, th, currencyType, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProfileErrorCollector profileErrorCollector = (ProfileErrorCollector) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        profileErrorCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AnimateEffect animateEffect;
        StateFlowImpl stateFlowImpl;
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // The callback is called first, so it runs before the item leaves the list.
        this.$onError.invoke(this.$error);
        CurrencyType currencyType = this.$stateFlow;
        // Drop the first item, retrying until the state update is applied.
        do {
            stateFlowImpl = currencyType.stateFlow;
            value = stateFlowImpl.getValue();
            animateEffect = (AnimateEffect) value;
        } while (!stateFlowImpl.compareAndSet(value, AnimateEffect.copy$default(animateEffect, false, false, false, CollectionUtils.drop(animateEffect.items, 1), 15)));
        return Unit.INSTANCE;
    }
}
