/*
 * Coroutine body that fills the address form state from the shared order's pickUpInfo, but only
 * while the form is not yet initialised. It copies the recipient, postal code, road, jibun and
 * detail address and the phone into the view model's uiState through a read, copy and
 * compareAndSet loop. Each candidate state is also turned into formState via
 * ScheduleUiKt.toProductInfo. The stored state carries isInit true.
 */
package app.briberex.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.galnenor.ui.ArtistSelectionScreenKt;
import app.goods.myorder.SharedGoodsMyOrderUiState;
import app.obritec.ui2.AddressFormKt;
import app.model.DeliveryInfo;
import app.sets.MutableStateHolder;
import app.ui.compose4.ScheduleUiKt;
import app.ui.header.HeaderComposables;

import kr.landebex.solroro.feature.obritec.ui.briberex.GoodsUpdatePickUpyViewModel;

public final class BribeRexInitCoroutine extends SuspendLambda implements Function2 {
    public final GoodsUpdatePickUpyViewModel $viewModel;
    public final MutableStateHolder $initState;
    public final MutableStateHolder $pickUpInfoState;

    public BribeRexInitCoroutine(GoodsUpdatePickUpyViewModel goodsUpdatePickUpyViewModel, MutableStateHolder initState, MutableStateHolder pickUpInfoState, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = goodsUpdatePickUpyViewModel;
        this.$initState = initState;
        this.$pickUpInfoState = pickUpInfoState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh instance with the same view model and state holders for each start; the
        // value argument is unused.
        return new BribeRexInitCoroutine(this.$viewModel, this.$initState, this.$pickUpInfoState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        ((BribeRexInitCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(result);
        // When initState already reports isInit true, nothing is written and the body just returns
        // Unit.
        if (!HeaderComposables.readState(this.$initState).isInit) {
            DeliveryInfo deliveryInfo = ((SharedGoodsMyOrderUiState) this.$pickUpInfoState.getValue()).pickUpInfo;
            GoodsUpdatePickUpyViewModel goodsUpdatePickUpyViewModel = this.$viewModel;
            goodsUpdatePickUpyViewModel.getClass();
            // Throws with the name pickUpInfo when the shared state holds no delivery info, before
            // uiState is touched.
            AddressFormKt.checkParameterNotNull(deliveryInfo, "pickUpInfo");
            MutableStateFlow stateFlow;
            Object value;
            BribeRexUiState newState;
            // Retry until the state flow accepts the updated state
            do {
                stateFlow = goodsUpdatePickUpyViewModel.uiState;
                value = stateFlow.getValue();
                BribeRexUiState bribeRexUiState = (BribeRexUiState) value;
                String recipientName = deliveryInfo.name;
                String postalCode = deliveryInfo.postalCode;
                String roadAddress = deliveryInfo.roadAddress;
                String jibunAddress = deliveryInfo.jibunAddress;
                String detailAddress = deliveryInfo.detailAddress;
                String phone = deliveryInfo.phone;
                // Mask 260 is 256 + 4, so networkErrorState and addressSearchWebUrl keep their
                // current values and the two null arguments are ignored. name, roadAddress,
                // detailAddress and phone land in recipientName, address1, address2 and contact.
                newState = BribeRexUiState.copy$default(bribeRexUiState, true, recipientName, null, postalCode, roadAddress, jibunAddress, detailAddress, phone, null, 260);
                // Set on every pass, so after a retry formState matches the state that
                // compareAndSet finally stored.
                goodsUpdatePickUpyViewModel.formState = ScheduleUiKt.toProductInfo(newState);
            } while (!stateFlow.compareAndSet(value, newState));
        }
        return Unit.INSTANCE;
    }
}
