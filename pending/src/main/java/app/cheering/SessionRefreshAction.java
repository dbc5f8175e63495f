/*
 * A coroutine body that takes an event from the VoteDetailUiState held by scope, hands its voteId
 * to a three-argument handler, and then removes one event from the VoteViewModel's uiState. It
 * never suspends and completes with Unit.
 */
package app.cheering;

import androidx.fragment.app.g0_2;

import app.ui4.DialogComponents;

import co.Function2;
import co.Function3;

import compose.runtime.internal.w0_2;

import mn.Unit;

import app.ui5.CollectionsKt;

import app.coroutines.CoroutineScope;

import rn.Continuation;

import app.flow6.MutableStateFlow;

import app.coroutines2.CoroutineSingletons;

import tn.SuspendLambda;

public final class SessionRefreshAction extends SuspendLambda implements Function2 {
    public final Function3 handler;
    public final VoteViewModel state;
    public final w0_2 scope;

    public SessionRefreshAction(Function3 handler, VoteViewModel vm,
            w0_2 scope, Continuation continuation) {
        super(2, continuation);
        this.handler = handler;
        this.state = vm;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VoteViewModel state = this.state;
        w0_2 scope = this.scope;
        return new SessionRefreshAction(this.handler, state, scope, continuation);
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        SessionRefreshAction refresher = (SessionRefreshAction) create((CoroutineScope) obj1, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refresher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj1) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj1);
        // The event is read from the value held by scope, while the removal below writes to
        // state.uiState.
        VoteDetailUiState uiState = (VoteDetailUiState) scope.getValue();
        // The cast runs before the type check. A non-null event of another type throws
        // ClassCastException here, while a null passes the cast and then fails the instanceof
        // test.
        NavigateToLiveCertificate event = (NavigateToLiveCertificate) CollectionsKt.a0(uiState.events);
        if (event instanceof NavigateToLiveCertificate) {
            // The handler receives, in this order, the event's voteId, an empty string and
            // Boolean.FALSE.
            handler.invoke(event.voteId, "", Boolean.FALSE);

            MutableStateFlow stateFlow;
            Object oldValue;
            VoteDetailUiState value;
            // Drops the handled event from the state
            do {
                // Each retry re-reads uiState, and the loop ends only when compareAndSet sees the
                // unchanged value the copy was made from.
                stateFlow = state.uiState;
                oldValue = stateFlow.getValue();
                value = (VoteDetailUiState) oldValue;
            } while (!stateFlow.compareAndSet(oldValue, VoteDetailUiState.copy(value, false, null,
                    null, null, false,
                    null, false, false, false,
                    CollectionsKt.drop((Iterable) value.events, 1),
                    null, 6143)));

        } else {
            // A null event reaches this branch and throws g0_2(0), so the handler is not called
            // and no event is removed.
            throw new g0_2(0);
        }
        return Unit.INSTANCE;
    }
}
