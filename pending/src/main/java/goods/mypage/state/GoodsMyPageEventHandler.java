package goods.mypage.state;

import kr.landebex.solroro.feature.obritec.ui.goodsmypage.GoodsMyPageViewModel;

import app.base.Unit;

import app.galnenor.ui.ArtistSelectionScreenKt;

import app.coroutines.impl.SuspendLambda;

import app.coroutines2.Continuation2;

import app.flow.MutableStateFlow;

import app.functions.Function1;

import app.functions.Function2;

import app.obritec.ui2.AddressFormKt;

import app.payment.ui.CoroutineScope;

import app.sets.MutableStateHolder;

import app.suspension.CoroutineSingletons;

/**
 * Consumes the pending event from uiState. An AdappterPaySetting hands its htmlData to
 * onPaySetting, then the event is reset to NoneEvent.
 */
public final class GoodsMyPageEventHandler extends SuspendLambda implements Function2 {
    public final Function1 onPaySetting;
    public final GoodsMyPageViewModel viewModel;
    public final MutableStateHolder uiState;

    public GoodsMyPageEventHandler(Function1 onPaySetting, GoodsMyPageViewModel viewModel, MutableStateHolder uiState, Continuation2 continuation) {
        super(2, continuation);
        this.onPaySetting = onPaySetting;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new GoodsMyPageEventHandler(this.onPaySetting, this.viewModel, this.uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GoodsMyPageEventHandler handler = (GoodsMyPageEventHandler) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped, so callers always receive Unit.
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        // The event is read from uiState, but it is cleared on viewModel.mutableState.
        GoodsMyPageEvent goodsMyPageEvent = ((GoodsMyPageUiState) this.uiState.getValue()).event;
        NoneEvent noneEvent = NoneEvent.instance;
        if (goodsMyPageEvent instanceof AdappterPaySetting) {
            String htmlData = ((AdappterPaySetting) goodsMyPageEvent).htmlData;
            // The callback runs before the reset. If it throws, the event is left in place.
            this.onPaySetting.invoke(htmlData);
            // Mask 191 in the loop below sets every bit except 64, so all fields are kept and only
            // event becomes noneEvent.
            MutableStateFlow mutableStateFlow = this.viewModel.mutableState;
            Object value;
            // Retry until the event is reset to None
            while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), GoodsMyPageUiState.copy((GoodsMyPageUiState) value, null, null, null, null, null, false, noneEvent, null, 191))) {
            }
        } else {
            AddressFormKt.safeEquals(goodsMyPageEvent, noneEvent);
        }
        return Unit.INSTANCE;
    }
}
