/*
 * Coroutine body that refreshes a GoodsMyOrderViewModel. invoke makes a fresh copy bound to the
 * same view model and runs invokeSuspend once with Unit. invokeSuspend rethrows a failed incoming
 * result, calls refresh, and finishes without suspending.
 */
package app.goods.myorder;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kr.landebex.solroro.feature.obritec.ui.goodsmyorder.GoodsMyOrderViewModel;

import kotlin.ResultKt;

public final class LoadGoodsMyOrderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GoodsMyOrderViewModel viewModel;

    public LoadGoodsMyOrderCoroutine(GoodsMyOrderViewModel vm, Continuation continuation) {
        super(2, continuation);
        this.viewModel = vm;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        GoodsMyOrderViewModel vm = this.viewModel;
        return new LoadGoodsMyOrderCoroutine(vm, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or these
        // casts throw ClassCastException.
        LoadGoodsMyOrderCoroutine cont = (LoadGoodsMyOrderCoroutine) create((CoroutineScope) o,
                (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.viewModel.refresh();
        return Unit.INSTANCE;
    }
}
