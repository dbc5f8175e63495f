package app.content

import app.model.ButtonInfo
import app.model2.PageType as Country
import app.model.DeliveryInfo
import app.punch2.PunchProjectEventInfo
import app.punch2.PunchProjectOrdererInfo
import app.punch2.PunchProjectOrderDetailBillingInfo
import app.punch2.PunchProjectOrderReward
import app.punch2.PunchProjectPaymentPriceInfo
import datetime.DateTime

/**
 * Screen state for one order; the two derived flags below are computed when an instance is built,
 * so each copy recomputes them.
 */
data class PunchProjectOrderDetailUiState(
    val isInit: Boolean,
    val serverRegion: Country,
    val isDetailLoading: Boolean,
    val orderId: String,
    val projectId: String,
    val orderNumber: String,
    val orderDateTime: DateTime,
    val imageUrl: String,
    val artistName: String,
    val projectName: String,
    val endDateTime: DateTime,
    val orderRewards: List<PunchProjectOrderReward>,
    val invoicesBottomSheetDialogState: ArtistDetailInfoSerializer,
    val ordererInfo: PunchProjectOrdererInfo,
    val deliveryInfo: DeliveryInfo,
    val deliveryButtonInfo: ButtonInfo,
    val originDeliveryMemo: String,
    val deliveryMemo: String,
    val isDeliveryMemoSaving: Boolean,
    val eventInfo: PunchProjectEventInfo,
    val eventButtonInfo: ButtonInfo,
    val isEventOn: Boolean,
    val billingInfo: PunchProjectOrderDetailBillingInfo,
    val priceInfo: PunchProjectPaymentPriceInfo,
    val isPaymentFail: Boolean,
    val isCanceled: Boolean,
    val orderCancelButtonInfo: ButtonInfo,
    val showOrderCancelConfirmDialog: Boolean,
    val isCanceling: Boolean,
    val isConfirming: Boolean,
    val receivedUserRewards: List<Any>,
    val showPurchaseConfirmDialog: Boolean,
    val showExpiredDialog: Boolean,
    val events: List<Any>,
    val errors: List<Any>,
) {
    /**
     * Non-short-circuit or over plain booleans, so every flag is read; true while any of the four
     * operations runs, e.g. a memo save during a cancel still counts once.
     */
    val isProcessing = isDetailLoading or isDeliveryMemoSaving or isCanceling or isConfirming
    /**
     * A load sets both memo fields to the same fetched value, so this starts false and turns true
     * only after the memo is edited.
     */
    val isDeliveryMemoChanged = originDeliveryMemo != deliveryMemo
}
