package app.goodsreturn

import app.goods.Category
import app.network.goods.ErcType
import app.payment.ui.NetworkErrorState

/**
 * The first steps of an exchange or return: its type, the reason chosen among the server's, how the
 * item goes back (picked up or sent by the buyer), the seller's address it goes back to and the item's pictures.
 */
data class GoodsReturnExchangeFormUiState(
    val type: ErcType,
    val selectedReason: ExchangeReturnReasonItem?,
    val reasons: List<ExchangeReturnReasonItem>,
    val pickUpOption: Category,
    val sellerName: String,
    val sellerContact: String,
    val sellerAddress: String,
    val networkErrorState: NetworkErrorState,
    /** The pictures of the item, up to [maxPostImages] of [maximumImageFileSizeMB] each, and the errors not yet shown. */
    val postImageUris: List<Any> = emptyList(),
    val maxPostImages: Int = 3,
    val maximumImageFileSizeMB: Double = 5.0,
    val error: List<app.actions.PostValidationError> = emptyList(),
)

/** What the buyer writes on the form: the reason's detail. */
data class GoodsReturnItem(val reasonDetail: String = "")

/** An event of the exchange's last step. */
interface GoodsReturnAction
