/*
 * Holds the immutable state of one punch project order detail screen, which is replaced through
 * copy each time it is loaded or edited. Only orderId has no default. The other fields start
 * empty, false, hidden or at the epoch instant until a detail fetch fills them. Two flags are
 * derived from other fields: one combines the busy states, and one compares the saved delivery
 * memo with the edited one.
 */
package app.content

import app.model.ButtonInfo
import app.model2.PageType as Country
import app.punch.delivery.DeliveryInfo
import app.punch2.PunchProjectEventInfo
import app.punch2.PunchProjectOrdererInfo
import app.punch2.PunchProjectOrderDetailBillingInfo
import app.punch2.PunchProjectOrderReward
import app.punch2.PunchProjectPaymentPriceInfo
import network.model.PaymentMethod
import kotlinx.datetime.Instant as DateTime

/**
 * orderId must be given when the state is created. The date fields and the billing date default to
 * epoch millisecond zero instead of being nullable.
 */
data class PunchProjectOrderDetailUiState(
    val isInit: Boolean = false,
    val serverRegion: Country = Country.Unknown,
    val isDetailLoading: Boolean = false,
    val orderId: String,
    val projectId: String = "",
    val orderNumber: String = "",
    val orderDateTime: DateTime = DateTime.fromEpochMilliseconds(0),
    val imageUrl: String = "",
    val artistName: String = "",
    val projectName: String = "",
    val endDateTime: DateTime = DateTime.fromEpochMilliseconds(0),
    val orderRewards: List<PunchProjectOrderReward> = emptyList(),
    val invoicesBottomSheetDialogState: InvoicesBottomSheetDialogState = HideInvoicesState,
    val ordererInfo: PunchProjectOrdererInfo = PunchProjectOrdererInfo(),
    val deliveryInfo: DeliveryInfo = DeliveryInfo(),
    val deliveryButtonInfo: ButtonInfo = ButtonInfo(false, false),
    val originDeliveryMemo: String = "",
    val deliveryMemo: String = "",
    val isDeliveryMemoSaving: Boolean = false,
    val eventInfo: PunchProjectEventInfo = PunchProjectEventInfo(),
    val eventButtonInfo: ButtonInfo = ButtonInfo(false, false),
    val isEventOn: Boolean = false,
    val billingInfo: PunchProjectOrderDetailBillingInfo = PunchProjectOrderDetailBillingInfo("", "", PaymentMethod.CreditCard, false, DateTime.fromEpochMilliseconds(0)),
    val priceInfo: PunchProjectPaymentPriceInfo = PunchProjectPaymentPriceInfo(),
    val isPaymentFail: Boolean = false,
    val isCanceled: Boolean = false,
    val orderCancelButtonInfo: ButtonInfo = ButtonInfo(false, false),
    val showOrderCancelConfirmDialog: Boolean = false,
    val isCanceling: Boolean = false,
    val isConfirming: Boolean = false,
    val receivedUserRewards: List<Any> = emptyList(),
    val showPurchaseConfirmDialog: Boolean = false,
    val showExpiredDialog: Boolean = false,
    val events: List<Any> = emptyList(),
    val errors: List<Any> = emptyList(),
) {
    // This is computed once per instance from the constructor values, so every copy recomputes it.
    // It is true while any of the four busy flags is set, for example when only isCanceling is
    // true. The infix or evaluates all four values without short-circuiting.
    val isProcessing = isDetailLoading or isDeliveryMemoSaving or isCanceling or isConfirming
    // This is true once the edited memo differs from the one last loaded. After a load both memos
    // are equal, so it is false.
    val isDeliveryMemoChanged = originDeliveryMemo != deliveryMemo
}
