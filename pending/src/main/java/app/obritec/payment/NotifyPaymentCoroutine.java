/*
 * Runs as a one-shot coroutine body that, when the payment state is a Success and showToast is
 * set, calls ErrorRaiser.show with the stored context and then the onSuccess callback. The
 * constructor captures the four values. create copies them into a fresh instance bound to a new
 * continuation. invoke builds that instance and runs invokeSuspend once with Unit. No step
 * suspends, so the whole body finishes inside the invoke call.
 */
package app.obritec.payment;

import android.content.Context;

import app.actions.PhoneVerificationState;

import app.actions.Success;

import alerts.ErrorRaiser;

import base.Unit;

import app.coroutines2.Continuation2;

import coroutines.SuspendLambda;

import functions.Function0;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import scopes.CoroutineScope;

import app.galnenor.ui.ArtistSelectionScreenKt;

public final class NotifyPaymentCoroutine extends SuspendLambda implements Function2 {
    public final Context $context;
    public final Function0 $onSuccess;
    /**
     * Only the runtime type of this state is inspected; its contents are never read.
     */
    public final PhoneVerificationState $payment;
    public final boolean $showToast;

    public NotifyPaymentCoroutine(PhoneVerificationState payment, boolean showToast, Context context, Function0 onSuccess, Continuation2 continuation) {
        super(2, continuation);
        this.$payment = payment;
        this.$showToast = showToast;
        this.$context = context;
        this.$onSuccess = onSuccess;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new NotifyPaymentCoroutine(this.$payment, this.$showToast, this.$context, this.$onSuccess, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        NotifyPaymentCoroutine coroutine = (NotifyPaymentCoroutine) create((CoroutineScope) obj, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is discarded; invoke always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        // Both conditions must hold. With any other state, or with showToast false, neither the
        // message nor onSuccess runs, so onSuccess also depends on the toast flag.
        if ((this.$payment instanceof Success) && this.$showToast) {
            Context context = this.$context;
            ErrorRaiser.show(context, 2132017323, "getString(...)", context);
            this.$onSuccess.invoke();
        }
        return Unit.INSTANCE;
    }
}
