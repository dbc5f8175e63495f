/*
 * A suspend lambda that consumes the pending event of the goods my-page state. It reads the event
 * from the Compose State it was given; for an AdappterPaySetting it hands the HTML data to
 * onPaySetting and then replaces the event in the view model's mutable state with NoneEvent, while
 * NoneEvent and any other event leave everything unchanged. It never suspends and returns Unit
 * whenever it completes.
 */
package goods.mypage.state;

import kr.landebex.solroro.feature.obritec.ui.goodsmypage.GoodsMyPageViewModel;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.State;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class GoodsMyPageEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onPaySetting;
    public final GoodsMyPageViewModel viewModel;
    public final State uiState;

    public GoodsMyPageEventHandler(Function1 onPaySetting, GoodsMyPageViewModel viewModel, State uiState, Continuation continuation) {
        super(2, continuation);
        this.onPaySetting = onPaySetting;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GoodsMyPageEventHandler(this.onPaySetting, this.viewModel, this.uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend's return value is discarded and Unit is returned; the scope argument is
        // cast, but create ignores it.
        GoodsMyPageEventHandler handler = (GoodsMyPageEventHandler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Kotlin's throwOnFailure rethrows if this coroutine was resumed with a failure, before
        // any state is read.
        ResultKt.throwOnFailure(result);
        GoodsMyPageEvent goodsMyPageEvent = ((GoodsMyPageUiState) this.uiState.getValue()).getEvent();
        NoneEvent noneEvent = NoneEvent.instance;
        if (goodsMyPageEvent instanceof AdappterPaySetting) {
            String htmlData = ((AdappterPaySetting) goodsMyPageEvent).htmlData;
            // The callback runs before the reset, so if it throws, the event stays
            // AdappterPaySetting in the state.
            this.onPaySetting.invoke(htmlData);
            MutableStateFlow mutableStateFlow = this.viewModel.getMutableState();
            Object value;
            // Retry until the event is reset to None
            while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), copyEvent((GoodsMyPageUiState) value, noneEvent))) {
            }
        } else {
            // The comparison result is discarded; NoneEvent, like any other event type, leads to
            // no action.
            Intrinsics.areEqual(goodsMyPageEvent, noneEvent);
        }
        return Unit.INSTANCE;
    }

    /** The state with only its event replaced (a copy with mask 191). */
    private static GoodsMyPageUiState copyEvent(GoodsMyPageUiState s, GoodsMyPageEvent event) {
        return s.copy(s.getProfileImageUrl(), s.getNickname(), s.getLevelImageUrl(), s.getInviteCode(), s.getFaqUrl(), s.getUseAdappterPaySetting(), event, s.getNetworkErrorState());
    }
}
