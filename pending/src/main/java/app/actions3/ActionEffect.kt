/*
 * Passes the coupon's code through plainTextClip and emits the result to the sink on each run
 * call.
 */
package app.actions3

import app.model3.PromotionCoupon
import app.offerwall.ui.plainTextClip
import app.ui.view.FreeDeliveryInfo

class ActionEffect(
    private val sink: FreeDeliveryInfo,
    private val request: PromotionCoupon,
) {
    suspend fun run() {
        sink.emit(plainTextClip(request.code))
    }
}
