/*
 * Coroutine body that looks for an e6.d0_2 among the holder's d().a and d().c values and passes
 * that object's Throwable to $onError. It checks a first and reads c only when a is not an
 * e6.d0_2. invoke builds a new instance via create and runs the body once, and the body never
 * suspends.
 */
package app.community5;

import app.paging2.g0_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ErrorHandlerCoroutine extends SuspendLambda implements Function2 {
    public final Function1 $onError;
    public final f6.c_2 $resultHolder;

    /**
     * The constructor takes the holder first and the callback second, and create passes them in
     * that same order.
     */
    public ErrorHandlerCoroutine(f6.c_2 pagingItems, Function1 function1, Continuation balanceRangeContinuation) {
        super(2, balanceRangeContinuation);
        this.$resultHolder = pagingItems;
        this.$onError = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorHandlerCoroutine(this.$resultHolder, this.$onError, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast and then passed as create's first argument, which create
        // ignores.
        return ((ErrorHandlerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        f6.c_2 createLayoutModifierNode = this.$resultHolder;
        g0_2 balanceRangeContinuation6 = createLayoutModifierNode.d().a;
        e6.d0_2 createNodeForRoot = null;
        e6.d0_2 createAnimationModifierNode = balanceRangeContinuation6 instanceof e6.d0_2 ? (e6.d0_2) balanceRangeContinuation6 : null;
        // Falls back to the second load state when the first is not an error.
        if (createAnimationModifierNode == null) {
            // Worked case: if a is not an e6.d0_2 but c is, c's throwable is reported. If neither
            // one is, createNodeForRoot stays null and nothing is called.
            g0_2 appendAction = createLayoutModifierNode.d().c;
            if (appendAction instanceof e6.d0_2) {
                createNodeForRoot = (e6.d0_2) appendAction;
            }
        } else {
            createNodeForRoot = createAnimationModifierNode;
        }
        // A matched e6.d0_2 whose b field is null reports nothing, so $onError is called at most
        // once per run and never with null.
        if (createNodeForRoot != null) {
            Throwable obj5 = createNodeForRoot.b;
            if (obj5 != null) {
                this.$onError.invoke(obj5);
            }
        }
        return Unit.INSTANCE;
    }
}
