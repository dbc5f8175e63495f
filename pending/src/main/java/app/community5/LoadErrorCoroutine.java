/*
 * Coroutine body that checks the holder's d().a and then d().c for an e6.d0_2 and sends the first
 * one's Throwable to $onError. It reads c only when a does not match. invoke creates a fresh
 * instance through create and runs invokeSuspend once with Unit, and the body never suspends.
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

public final class LoadErrorCoroutine extends SuspendLambda implements Function2 {
    public final Function1 $onError;
    public final f6.c_2 $resultHolder;

    /**
     * The holder comes first and the callback second, and create keeps that order when it copies
     * the instance.
     */
    public LoadErrorCoroutine(f6.c_2 pagingItems, Function1 function1, Continuation balanceRangeContinuation) {
        super(2, balanceRangeContinuation);
        this.$resultHolder = pagingItems;
        this.$onError = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadErrorCoroutine(this.$resultHolder, this.$onError, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope cast only checks the type, because create ignores its first argument.
        return ((LoadErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
            // Worked case: when a is not an e6.d0_2 and c is, c's throwable is used. When neither
            // one is, nothing is reported.
            g0_2 load = createLayoutModifierNode.d().c;
            if (load instanceof e6.d0_2) {
                createNodeForRoot = (e6.d0_2) load;
            }
        } else {
            createNodeForRoot = createAnimationModifierNode;
        }
        // A match whose b field is null reports nothing, so $onError gets at most one non-null
        // Throwable per run.
        if (createNodeForRoot != null) {
            Throwable invalidLengthException = createNodeForRoot.b;
            if (invalidLengthException != null) {
                this.$onError.invoke(invalidLengthException);
            }
        }
        return Unit.INSTANCE;
    }
}
