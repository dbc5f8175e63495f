/*
 * Coroutine body that gates reward-order updates on the order form's current state: it reads the
 * QualaNiaOrderFormUiState held in the view model's uiState and, if isRewardOrdersUpdated is
 * false, hands e0_2.W0 of the view model and a new UpdateRewardOrdersSuspend to c1_2.J. Nothing in
 * this class sets the flag.
 */
package app.ui.compose3;

import kotlin.Unit;

import java.util.List;

import kr.landebex.solroro.feature.galnenor.open.ui.detail.orderform.QualaNiaOrderFormViewModel;

import app.payment.ui.e0_2;

import app.obritec.ui2.c1_2;

/**
 * Coroutine body that launches an UpdateRewardOrdersSuspend job for this galnenor and these orders,
 * unless the current form state already marks reward orders as updated.
 */
public final class SubmitOrderFormSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final QualaNiaOrderFormViewModel $viewModel;

    /**
     * The galnenor id and order list are captured when the lambda is built and passed unchanged to
     * UpdateRewardOrdersSuspend; create copies them into each new instance.
     */
    public final long $galnenorId;

    public final List $rewardOrders;

    public SubmitOrderFormSuspend(QualaNiaOrderFormViewModel viewModel, long galnenorId,
            List rewardOrders, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.$viewModel = viewModel;
        this.$galnenorId = galnenorId;
        this.$rewardOrders = rewardOrders;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new SubmitOrderFormSuspend($viewModel,
                $galnenorId, $rewardOrders, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SubmitOrderFormSuspend) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eu.a_2.r1($result);

        long galnenorId = this.$galnenorId;
        QualaNiaOrderFormViewModel viewModel = this.$viewModel;
        List rewardOrders = this.$rewardOrders;
        // Reward orders are only sent once per form state
        if (!((QualaNiaOrderFormUiState) viewModel.uiState.getValue()).isRewardOrdersUpdated) {
            // The cast just above throws ClassCastException if uiState holds anything but a
            // QualaNiaOrderFormUiState; when the flag is true this run returns without starting
            // anything.
            c1_2.J(e0_2.W0(viewModel), null, 0, new UpdateRewardOrdersSuspend(viewModel, galnenorId, rewardOrders, null), 3);
        }
        return z_2.a;
    }
}
