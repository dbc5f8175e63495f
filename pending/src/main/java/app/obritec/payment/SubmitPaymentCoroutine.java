/*
 * Coroutine body that hands a pending payment's HTML to a callback and then clears the payment
 * state in the order-form view model. The callback receives htmlData plus a new OrderFormHandler
 * built on the same view model. resetPaymentState runs only after the callback returns. create
 * copies the three captured values into a new instance, and invoke runs the body once.
 */
package app.obritec.payment;

import kr.landebex.solroro.feature.obritec.ui.goodsorderform.GoodsOrderFormViewModel;

import scopes.CoroutineScope;

import app.coroutines2.Continuation2;

import app.galnenor.ui.ArtistSelectionScreenKt;

import base.Unit;

import intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

import functions.Function2;

public final class SubmitPaymentCoroutine extends SuspendLambda implements Function2 {
    public final Function2 $callback;
    public final GoodsOrderFormViewModel $model;
    public final PaymentState $payment;

    public SubmitPaymentCoroutine(Function2 function2, PaymentState paymentState, GoodsOrderFormViewModel goodsOrderFormViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.$callback = function2;
        this.$payment = paymentState;
        this.$model = goodsOrderFormViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SubmitPaymentCoroutine(this.$callback, this.$payment, this.$model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SubmitPaymentCoroutine coroutine = (SubmitPaymentCoroutine) create((CoroutineScope) obj, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        // The cast requires $payment to be a RequestPayment; any other PaymentState throws
        // ClassCastException before the callback runs.
        this.$callback.invoke(((RequestPayment) this.$payment).htmlData, new OrderFormHandler(this.$model, 7));
        // If the callback throws, this line is skipped and the payment state stays as it was.
        this.$model.resetPaymentState();
        return Unit.INSTANCE;
    }
}
