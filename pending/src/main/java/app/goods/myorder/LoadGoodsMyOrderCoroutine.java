package app.goods.myorder;

import base.Unit;

import app.coroutines2.Continuation2;

import core.CoroutineScope;

import coroutines.SuspendLambda;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import kr.landebex.solroro.feature.obritec.ui.goodsmyorder.GoodsMyOrderViewModel;

import app.galnenor.ui.ArtistSelectionScreenKt;

public final class LoadGoodsMyOrderCoroutine extends SuspendLambda implements Function2 {

    public final GoodsMyOrderViewModel viewModel;

    public LoadGoodsMyOrderCoroutine(GoodsMyOrderViewModel vm, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = vm;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        GoodsMyOrderViewModel vm = this.viewModel;
        return new LoadGoodsMyOrderCoroutine(vm, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        LoadGoodsMyOrderCoroutine cont = (LoadGoodsMyOrderCoroutine) create((CoroutineScope) o,
                (Continuation2) o2);
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked before refresh, so a failed resume never reaches refresh.
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        this.viewModel.refresh();
        return Unit.INSTANCE;
    }
}
