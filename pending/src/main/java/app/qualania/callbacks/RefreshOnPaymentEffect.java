/*
 * Suspend block that calls resetState on the history view model when field a or field c of
 * stateHolder.d() is an h4.j0_2. create and invoke give each run its own instance and run the body
 * once with Unit.
 */
package app.qualania.callbacks;

import ig.Unit;

import kr.landebex.solroro.feature.mypage.qualania.ui.GalnenorHistoryViewModel;

import app.payment.ui.CoroutineScope;

import app.coroutines2.Continuation;

import ng.CoroutineSingletons;

import og.SuspendLambda;

import ug.Function2;

/**
 * One-shot effect that resets the galnenor history view model depending on the holder's current
 * state.
 */
public final class RefreshOnPaymentEffect extends SuspendLambda implements Function2 {
    public final i4.e_2 stateHolder;
    public final GalnenorHistoryViewModel viewModel;

    /**
     * Both references are captured once and carried into every instance that create makes.
     */
    public RefreshOnPaymentEffect(i4.e_2 stateHolder, GalnenorHistoryViewModel galnenorHistoryViewModel, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
        this.viewModel = galnenorHistoryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshOnPaymentEffect(this.stateHolder, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RefreshOnPaymentEffect effect = (RefreshOnPaymentEffect) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons intrinsic = CoroutineSingletons.COROUTINE_SUSPENDED;
        eu.a_2.r1($result);
        i4.e_2 stateHolder = this.stateHolder;
        // d() is called again for the second test only when the first one is false; a null a or c
        // fails its instanceof test.
        if (stateHolder.d().a instanceof h4.j0_2 || stateHolder.d().c instanceof h4.j0_2) {
            this.viewModel.resetState();
        }
        return Unit.INSTANCE;
    }
}
