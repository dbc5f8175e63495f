/*
 * A two-argument suspend lambda whose body refreshes the owner repository's productDetailsQuery.
 * invoke builds a fresh copy through create, bound to the same owner and the given continuation,
 * and runs that copy's body once with Unit.
 */
package actions;

import app.galnenor.ui.ArtistSelectionScreenKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class ActionLambda extends SuspendLambda implements Function2 {
    public final BillingRepository2 owner;

    public ActionLambda(BillingRepository2 billingRepository, Continuation continuation) {
        super(2, continuation);
        this.owner = billingRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActionLambda(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a FlowCollector for the cast to pass, but create ignores it,
        // so the body never sees the collector.
        ActionLambda lambda = (ActionLambda) create((FlowCollector) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwOnFailure(obj);
        // The body makes no call that takes a continuation, so it finishes in one pass and always
        // returns Unit.
        this.owner.productDetailsQuery.refresh();
        return Unit.INSTANCE;
    }
}
