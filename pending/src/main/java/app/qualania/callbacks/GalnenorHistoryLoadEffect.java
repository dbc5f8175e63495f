/*
 * Suspend block that, each time it runs, passes a new LoadGalnenorHistoryLambda for its view model
 * to mb.c1_2.J, together with lj.e0_2.W0 of that same view model.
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
 * One-shot effect that starts loading the galnenor history when it runs.
 */
public final class GalnenorHistoryLoadEffect extends SuspendLambda implements Function2 {
    public final GalnenorHistoryViewModel viewModel;

    /**
     * The view model is the only captured state; create passes it to every new instance, so each
     * run targets the same view model.
     */
    public GalnenorHistoryLoadEffect(GalnenorHistoryViewModel galnenorHistoryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = galnenorHistoryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GalnenorHistoryLoadEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance for the given continuation, runs its body right away
        // with Unit and returns Unit, ignoring the body's result.
        GalnenorHistoryLoadEffect effect = (GalnenorHistoryLoadEffect) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons intrinsic = CoroutineSingletons.COROUTINE_SUSPENDED;
        eu.a_2.r1($result);
        GalnenorHistoryViewModel viewModel = this.viewModel;
        // Starts loading the history in the view model's scope
        mb.c1_2.J(lj.e0_2.W0(viewModel), null, 0, new LoadGalnenorHistoryLambda(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
