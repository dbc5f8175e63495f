package app.goods.myorder

import androidx.compose.ui.platform.b1_2
import androidx.compose.ui.platform.l_2
import app.goods.TrackingInfo
import kotlin.jvm.internal.Lambda
import v1.ClipboardText

class ComposeEventDispatcher(
    private val composeDispatcher: b1_2,
    private val request: TrackingInfo,
    private val callback: (TrackingInfo) -> Unit,
    private val kind: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Both branches do the same thing. The delivery number goes to the dispatcher wrapped in
        // ClipboardText, then callback gets the request. composeDispatcher must be an l_2, or the
        // cast throws.
        when (kind) {
            0 -> {
                val event = ClipboardText(6, request.deliveryNumber, null)
                (composeDispatcher as l_2).a(event)
                callback(request)
            }

            else -> {
                val event = ClipboardText(6, request.deliveryNumber, null)
                (composeDispatcher as l_2).a(event)
                callback(request)
            }
        }
    }
}
