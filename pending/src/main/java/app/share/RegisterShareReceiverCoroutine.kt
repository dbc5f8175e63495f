/*
 * Registers a non-exported broadcast receiver for the share action on the sender's context. It
 * then hands ScreenHelpers.awaitChannelClose a DispatchAction case 1, which removes the receiver
 * from that same context.
 */
package app.share

import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.serial.ScreenHelpers
import app.session.ShareBroadcastReceiver
import kotlinx.coroutines.channels.ProducerScope

suspend fun ShareSender.registerShareReceiver(producer: ProducerScope<*>) {
    val receiver = ShareBroadcastReceiver(producer, 1)
    ContextCompat.registerReceiver(
        this.context,
        receiver,
        IntentFilter("shareBroadcastReceiverAction"),
        ContextCompat.RECEIVER_NOT_EXPORTED
    )
    // Unregisters the receiver once the channel is closed.
    val unregister = DispatchAction(1, this, receiver)
    ScreenHelpers.awaitChannelClose(producer, unregister)
}
