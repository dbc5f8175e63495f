/*
 * Coroutine body that, on each run, hands e0_2.W0 of the captured PhoneAuthViewModel and a new
 * PhoneAuthRequestSuspend for that view model to c1_2.J, then returns z_2.a; it reads nothing from
 * its own input.
 */
package app.ui.compose3;

import app.phoneauth.PhoneAuthRequestSuspend;

import kotlin.Unit;

import kr.landebex.solroro.feature.mypage.profile.PhoneAuthViewModel;

import app.payment.ui.e0_2;

import app.obritec.ui2.c1_2;

public final class PhoneAuthStartSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final PhoneAuthViewModel $viewModel;

    public PhoneAuthStartSuspend(PhoneAuthViewModel viewModel,
            kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.$viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new PhoneAuthStartSuspend($viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create copies only the view model into the new instance and ignores the scope argument.
        return ((PhoneAuthStartSuspend) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eu.a_2.r1($result);

        PhoneAuthViewModel viewModel = this.$viewModel;
        // A fresh PhoneAuthRequestSuspend with a null completion is built on each run, so two runs
        // pass two separate request bodies to c1_2.J.
        c1_2.J(e0_2.W0(viewModel), null, 0, new PhoneAuthRequestSuspend(viewModel, null), 3);
        return z_2.a;
    }
}
