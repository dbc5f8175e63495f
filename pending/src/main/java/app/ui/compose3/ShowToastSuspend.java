/*
 * Coroutine body that resolves one string resource through the captured Context and passes the
 * text to onMessage, doing nothing else; it matches ShowErrorToastSuspend except for the resource
 * id.
 */
package app.ui.compose3;

import android.content.Context;

import kotlin.Unit;

public final class ShowToastSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final Context $context;

    public final kotlin.jvm.functions.Function1 $onMessage;

    public ShowToastSuspend(Context context, kotlin.coroutines.Continuation $completion,
            kotlin.jvm.functions.Function1 onMessage) {
        super(2, $completion);
        this.$context = context;
        this.$onMessage = onMessage;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ShowToastSuspend($context, completion, $onMessage);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke builds a new instance through create, so the captured context and callback carry
        // over while each run gets its own continuation.
        return ((ShowToastSuspend) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eu.a_2.r1($result);

        // getString throws Resources.NotFoundException when the id has no resource, in which case
        // onMessage is never reached.
        String showToast = $context.getString(2132018233);
        $onMessage.invoke(showToast);
        return z_2.a;
    }
}
