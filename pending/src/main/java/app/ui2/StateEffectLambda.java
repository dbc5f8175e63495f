/*
 * Suspend block run with a SuccessState. When that state's user state is IsSignedIn, it casts its
 * handler to BillingRepository2 and connects that handler's client. Each invoke builds a fresh
 * instance through create and runs it right away.
 */
package app.ui2;

import actions.BillingRepository;
import actions.BillingRepository2;
import app.continuations.SuspendBlock;
import app.core.Unit;
import app.coroutines2.Continuation2;
import app.functions.Invokable2;
import app.intrinsics.SuspendMarker;
import app.galnenor.ui.ArtistSelectionScreenKt;

public final class StateEffectLambda extends SuspendBlock implements Invokable2 {
    public Object state;
    public final BillingRepository handler;

    public StateEffectLambda(BillingRepository handler, Continuation2 continuation) {
        super(2, continuation);
        this.handler = handler;
    }

    @Override
    public final Continuation2 create(Object state, Continuation2 continuation) {
        // The handler is shared with the new instance, while state is set only on that copy, so
        // the receiving instance keeps no state.
        StateEffectLambda lambda = new StateEffectLambda(this.handler, continuation);
        lambda.state = state;
        return lambda;
    }

    @Override
    public final Object invoke(Object o, Object continuation) {
        // invokeSuspend runs synchronously on the new instance, and Unit is returned whatever that
        // call produced.
        StateEffectLambda lambda = (StateEffectLambda) create((SuccessState) o, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwOnFailure(result);
        // Any other user state does nothing; a handler that is not a BillingRepository2 throws
        // ClassCastException.
        if (((SuccessState) this.state).userState instanceof IsSignedIn) {
            ((BillingRepository2) this.handler).client.connect();
        }
        return Unit.INSTANCE;
    }
}
