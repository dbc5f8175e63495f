/*
 * One-shot suspend block that reloads the order detail view model and clears the delivery view
 * model's errors when its state's event is an UpdatedState. create copies the three captured
 * references onto a fresh instance for the given continuation, and invoke runs that instance's
 * invokeSuspend at once with Unit. The body has no suspension point, so it finishes in one pass.
 */
package app.qualania.callbacks;

import ig.Unit;

import app.sets.j3_2;

import kr.landebex.solroro.feature.mypage.qualania.ui.OrderDetailViewModel;
import kr.landebex.solroro.feature.mypage.qualania.ui.UpdateDeliveryInfoViewModel;

import app.payment.ui.CoroutineScope;

import app.coroutines2.Continuation;

import ng.CoroutineSingletons;

import og.SuspendLambda;

import ug.Function2;

public final class CloseOnUpdatedEffect extends SuspendLambda implements Function2 {
    public final OrderDetailViewModel detailViewModel;
    public final UpdateDeliveryInfoViewModel deliveryViewModel;
    public final j3_2 uiState;

    public CloseOnUpdatedEffect(OrderDetailViewModel orderDetailViewModel, UpdateDeliveryInfoViewModel updateDeliveryInfoViewModel, j3_2 uiState, Continuation continuation) {
        super(2, continuation);
        this.detailViewModel = orderDetailViewModel;
        this.deliveryViewModel = updateDeliveryInfoViewModel;
        this.uiState = uiState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CloseOnUpdatedEffect(this.detailViewModel, this.deliveryViewModel, this.uiState, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke drops the result of invokeSuspend and returns Unit, which works because
        // invokeSuspend never returns the suspended marker.
        CloseOnUpdatedEffect effect = (CloseOnUpdatedEffect) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons intrinsic = CoroutineSingletons.COROUTINE_SUSPENDED;
        eu.a_2.r1($result);
        // instanceof matches any UpdatedState and is false for a null event; loadData runs before
        // clearErrors.
        if (((UpdateDeliveryInfoUiState) this.uiState.getValue()).event instanceof UpdatedState) {
            this.detailViewModel.loadData();
            this.deliveryViewModel.clearErrors();
        }
        return Unit.INSTANCE;
    }
}
