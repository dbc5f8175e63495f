/*
 * Coroutine body that acts only when the captured PhoneVerificationState is a Success and
 * showToast is true: it passes the Context, a resource id and the text "getString(...)" to
 * a1.s_2.s and then runs onConfirmed. In every other case it returns z_2.a having done nothing.
 */
package app.ui.compose3;

import android.content.Context;

import app.actions.PhoneVerificationState;
import app.actions.Success;

import kotlin.Unit;

public final class ShowToastAndInvokeSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final PhoneVerificationState $state;

    /**
     * Gates onConfirmed as well as the call before it, so a Success with showToast false skips
     * both.
     */
    public final boolean $showToast;

    public final Context $context;

    public final kotlin.jvm.functions.Function0 $onConfirmed;

    public ShowToastAndInvokeSuspend(PhoneVerificationState state, boolean showToast,
            Context context, kotlin.jvm.functions.Function0 onConfirmed,
            kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.$state = state;
        this.$showToast = showToast;
        this.$context = context;
        this.$onConfirmed = onConfirmed;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ShowToastAndInvokeSuspend($state, $showToast, $context, $onConfirmed, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowToastAndInvokeSuspend) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eu.a_2.r1($result);

        // The state and flag were captured when this lambda was built, so a state change after
        // that is not seen by this run.
        if ($state instanceof Success && $showToast) {
            Context context = $context;
            a1.s_2.s(context, 2132017323, "getString(...)", context);
            $onConfirmed.invoke();
        }
        return z_2.a;
    }
}
