/*
 * Coroutine body that looks up one string resource through the captured Context and passes the
 * resulting text to onMessage; it has the same shape as ShowToastSuspend but a different resource
 * id.
 */
package app.ui.compose3;

import android.content.Context;

import kotlin.Unit;

public final class ShowErrorToastSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 $onMessage;

    public final Context $context;

    /**
     * The constructor takes context, completion and onMessage in that order, unlike the field
     * order, and create keeps that order.
     */
    public ShowErrorToastSuspend(Context context, kotlin.coroutines.Continuation $completion,
            kotlin.jvm.functions.Function1 onMessage) {
        super(2, $completion);
        this.$onMessage = onMessage;
        this.$context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ShowErrorToastSuspend($context, completion, $onMessage);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowErrorToastSuspend) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eu.a_2.r1($result);

        // The local holds the message text, not a flag; Context.getString throws
        // Resources.NotFoundException if no resource has this id, and onMessage is then not
        // called.
        String showToast = $context.getString(2132018860);
        $onMessage.invoke(showToast);
        return z_2.a;
    }
}
