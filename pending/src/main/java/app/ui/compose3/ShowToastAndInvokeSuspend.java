package app.ui.compose3;

import android.content.Context;

import app.actions.PhoneVerificationState;
import app.actions.Success;

import ig.z_2;

/**
 * Coroutine body that acts only when the verification state is Success and showToast is true.
 * Otherwise it does nothing, and onConfirmed is not called either.
 */
public final class ShowToastAndInvokeSuspend extends og.h_2 implements ug.n_2 {
    public final PhoneVerificationState $state;

    public final boolean $showToast;

    public final Context $context;

    public final ug.a_2 $onConfirmed;

    public ShowToastAndInvokeSuspend(PhoneVerificationState state, boolean showToast,
            Context context, ug.a_2 onConfirmed,
            mg.d_2 $completion) {
        super(2, $completion);
        this.$state = state;
        this.$showToast = showToast;
        this.$context = context;
        this.$onConfirmed = onConfirmed;
    }

    @Override
    public final mg.d_2 create(Object value, mg.d_2 completion) {
        return new ShowToastAndInvokeSuspend($state, $showToast, $context, $onConfirmed, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowToastAndInvokeSuspend) create(scope, (mg.d_2) completion)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ng.a_2 suspended = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1($result);

        if ($state instanceof Success && $showToast) {
            Context context = $context;
            // onConfirmed runs right after this call and under the same condition, so it is never
            // invoked when this step is skipped.
            a1.s_2.s(context, 2132017323, "getString(...)", context);
            $onConfirmed.invoke();
        }
        return z_2.a;
    }
}
