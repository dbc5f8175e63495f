/*
 * Coroutine body that reads the view model's authStateFlow and, only while the current
 * PhoneAuthUiState is not loaded, launches a PhoneAuthCheckCoroutine in the view model's coroutine
 * scope. create rebuilds the lambda around the same view model with a new continuation. invoke
 * runs the body once and returns Unit. The check is launched and not awaited, so this body returns
 * at once.
 */
package app.obritec.payment;

import kr.landebex.solroro.feature.obritec.ui.goodsorderform.GoodsPhoneAuthViewModel;

import scopes.CoroutineScope;

import app.payment.ui.UiComposablesKt;

import app.obritec.ui2.CoroutineLauncher;

import app.coroutines2.Continuation2;

import app.galnenor.ui.ArtistSelectionScreenKt;

import base.Unit;

import intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

import functions.Function2;

public final class PhoneAuthCoroutine extends SuspendLambda implements Function2 {
    public final GoodsPhoneAuthViewModel $this_PhoneAuthCoroutine;

    public PhoneAuthCoroutine(GoodsPhoneAuthViewModel goodsPhoneAuthViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.$this_PhoneAuthCoroutine = goodsPhoneAuthViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new PhoneAuthCoroutine(this.$this_PhoneAuthCoroutine, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        PhoneAuthCoroutine coroutine = (PhoneAuthCoroutine) create((CoroutineScope) obj, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        GoodsPhoneAuthViewModel goodsPhoneAuthViewModel = this.$this_PhoneAuthCoroutine;
        // isLoaded is only read here. If it is already true nothing is launched, and this body
        // never changes it.
        if (!((PhoneAuthUiState) goodsPhoneAuthViewModel.authStateFlow.getValue()).isLoaded) {
            // The check coroutine runs in the view model's scope with a null continuation of its
            // own, so its lifetime follows that scope and not this body.
            CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(goodsPhoneAuthViewModel), null, 0, new PhoneAuthCheckCoroutine(goodsPhoneAuthViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
