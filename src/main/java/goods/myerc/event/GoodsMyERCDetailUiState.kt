package goods.myerc.event

import app.goods.GoodsMyERCDetail
import app.payment.ui.NetworkErrorState

/** One exchange or return request's screen: the request, the event to handle once, the load's error. */
data class GoodsMyERCDetailUiState(
    val goodsMyERCDetail: GoodsMyERCDetail,
    val event: DeliveryEvent,
    val networkErrorState: NetworkErrorState,
)

/** What the request's screen is told to do once: nothing, the request was withdrawn, or show a parcel's tracking page. */
interface DeliveryEvent
