/*
 * Coroutine body that calls clearSelection on the exchange form's third-step view model and
 * returns Unit without suspending.
 */
package app.briberex.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsExchangeFormStep3ViewModel;

public final class GoodsExchangeFormStep3InitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GoodsExchangeFormStep3ViewModel $viewModel;

    public GoodsExchangeFormStep3InitCoroutine(GoodsExchangeFormStep3ViewModel goodsExchangeFormStep3ViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = goodsExchangeFormStep3ViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets its own instance bound to the same view model; the value argument is
        // ignored.
        return new GoodsExchangeFormStep3InitCoroutine(this.$viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        ((GoodsExchangeFormStep3InitCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
        // invoke returns Unit whatever invokeSuspend yields.
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows the exception held by a failed result, so clearSelection runs
        // only on a successful resume.
        ResultKt.throwOnFailure(result);
        // Same reset the exchange submit coroutine performs first, but nothing is written to the
        // shared order view model here.
        this.$viewModel.clearSelection();
        return Unit.INSTANCE;
    }
}
