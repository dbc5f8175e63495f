/*
 * A coroutine body that, when showToast is set, hands the context and a message resource to
 * ErrorRaiser.raise and then invokes onShown. When the flag is clear it does nothing, and onShown
 * is not called. invoke clones the lambda through create with the same captured values and runs it
 * immediately with Unit.
 */
package app.actions;

import android.content.Context;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import util.ErrorRaiser;

public final class ShowMessageEffect extends SuspendLambda implements Function2 {
    public final boolean showToast;
    public final Context context;
    public final Function0 onShown;


    public ShowMessageEffect(final boolean showToast,
            final Context context,
            final Function0 onShown,
            final Continuation continuation) {
        super(2, continuation);
        this.showToast = showToast;
        this.context = context;
        this.onShown = onShown;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new ShowMessageEffect(this.showToast, this.context, this.onShown, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowMessageEffect) this.create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // onShown runs only after raise returns, so if raise throws, onShown is never reached.
        if(this.showToast) {
            ErrorRaiser.raise(this.context, 2132017322, "getString(...)", this.context);
            this.onShown.invoke();
        }

        return Unit.INSTANCE;
    }
}
