/*
 * Coroutine body for the return form's third step. It calls clearPickUp on the step's view model,
 * then converts the value held in orderIdState to a DeliveryInfo with ScheduleUiKt.toProductInfo.
 * It stores that on the shared order view model through setPickUpInfo and then calls onComplete.
 * No step suspends, so the four calls happen back to back in that order, and onComplete sees the
 * shared pick-up info already set.
 */
package app.briberex.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.galnenor.ui.ArtistSelectionScreenKt;
import app.model.DeliveryInfo;
import app.sets.MutableStateHolder;
import app.ui.compose4.ScheduleUiKt;
import app.ui.header.HeaderComposables;

import kr.landebex.solroro.feature.obritec.ui.goodsmyorder.SharedGoodsMyOrderViewModel;
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnFormStep3ViewModel;

public final class GoodsReturnFormStep3SubmitCoroutine extends SuspendLambda implements Function2 {
    public final GoodsReturnFormStep3ViewModel $viewModel;
    public final SharedGoodsMyOrderViewModel $sharedOrderViewModel;
    /**
     * Invoked only after the shared view model has been updated; if clearPickUp, the conversion or
     * setPickUpInfo throws, it is skipped.
     */
    public final Function0 $onComplete;
    public final MutableStateHolder $orderIdState;

    public GoodsReturnFormStep3SubmitCoroutine(GoodsReturnFormStep3ViewModel goodsReturnFormStep3ViewModel, SharedGoodsMyOrderViewModel sharedGoodsMyOrderViewModel, Function0 onComplete, MutableStateHolder orderIdState, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = goodsReturnFormStep3ViewModel;
        this.$sharedOrderViewModel = sharedGoodsMyOrderViewModel;
        this.$onComplete = onComplete;
        this.$orderIdState = orderIdState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a new instance carrying the same view models, callback and state holder.
        return new GoodsReturnFormStep3SubmitCoroutine(this.$viewModel, this.$sharedOrderViewModel, this.$onComplete, this.$orderIdState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        ((GoodsReturnFormStep3SubmitCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
        // Returns Unit no matter what invokeSuspend returns.
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(result);
        this.$viewModel.clearPickUp();
        // Same path as the exchange submit coroutine; only the clearing call before it differs.
        DeliveryInfo productInfo = ScheduleUiKt.toProductInfo(HeaderComposables.readState(this.$orderIdState));
        this.$sharedOrderViewModel.setPickUpInfo(productInfo);
        this.$onComplete.invoke();
        return Unit.INSTANCE;
    }
}
