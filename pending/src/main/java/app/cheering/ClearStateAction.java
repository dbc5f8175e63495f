/*
 * A coroutine body that asks its VoteViewModel to reload its votes, then completes with Unit
 * without ever suspending.
 */
package app.cheering;

import app.ui4.DialogComponents;

import co.Function2;

import mn.Unit;

import app.coroutines.CoroutineScope;

import rn.Continuation;

import app.coroutines2.CoroutineSingletons;

import tn.SuspendLambda;

public final class ClearStateAction extends SuspendLambda implements Function2 {
    public final VoteViewModel state;

    public ClearStateAction(VoteViewModel vm, Continuation continuation) {
        super(2, continuation);
        this.state = vm;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VoteViewModel state = this.state;
        return new ClearStateAction(state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a new instance through create and runs its body at once, with Unit as the
        // resumed value.
        ClearStateAction clearance = (ClearStateAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        this.state.loadVotes();
        return Unit.INSTANCE;
    }
}
