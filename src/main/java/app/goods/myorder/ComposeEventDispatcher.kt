/*
 * Copies a shipment's delivery number to the Compose clipboard and then passes the tracking info
 * to a callback, as a no-argument click handler whose kind does not change what it does.
 */
package app.goods.myorder

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.network.goods.NetworkTrackingInfo
import kotlin.jvm.internal.Lambda

class ComposeEventDispatcher(
    private val composeDispatcher: ClipboardManager,
    private val request: NetworkTrackingInfo,
    private val callback: (NetworkTrackingInfo) -> Unit,
    private val kind: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Both branches do the same thing. The delivery number goes to the clipboard, then callback
        // gets the request.
        when (kind) {
            0 -> {
                // ClipboardManager.setText takes an AnnotatedString, so the plain delivery number
                // is wrapped first.
                val event = AnnotatedString(request.deliveryNo)
                composeDispatcher.setText(event)
                callback(request)
            }

            else -> {
                val event = AnnotatedString(request.deliveryNo)
                composeDispatcher.setText(event)
                callback(request)
            }
        }
    }
}
