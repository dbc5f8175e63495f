package app.ui.compose3;

import app.phoneauth.PhoneAuthRequestSuspend;

import ig.z_2;

import kr.landebex.solroro.feature.mypage.profile.PhoneAuthViewModel;

import app.payment.ui.e0_2;

import app.obritec.ui2.c1_2;

/**
 * Coroutine body that launches a PhoneAuthRequestSuspend job for the view model and returns at
 * once, without checking any state first or waiting for that job.
 */
public final class PhoneAuthStartSuspend extends og.h_2 implements ug.n_2 {
    public final PhoneAuthViewModel $viewModel;

    public PhoneAuthStartSuspend(PhoneAuthViewModel viewModel,
            mg.d_2 $completion) {
        super(2, $completion);
        this.$viewModel = viewModel;
    }

    @Override
    public final mg.d_2 create(Object value, mg.d_2 completion) {
        return new PhoneAuthStartSuspend($viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PhoneAuthStartSuspend) create(scope, (mg.d_2) completion)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ng.a_2 suspended = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1($result);

        PhoneAuthViewModel viewModel = this.$viewModel;
        c1_2.J(e0_2.W0(viewModel), null, 0, new PhoneAuthRequestSuspend(viewModel, null), 3);
        return z_2.a;
    }
}
