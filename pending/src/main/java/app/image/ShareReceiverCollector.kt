/*
 * Runs as the body of ShareManager.thumbnailState. It registers a non-exported receiver for the
 * chooser's broadcast, turns each received type name into a ShareHelper emission, and unregisters
 * when collection stops.
 */
package app.image

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ShareReceiverCollector(
    val shareManager: ShareManager,
) : suspend (ProducerScope<ShareHelper>) -> Unit {
    override suspend fun invoke(value: ProducerScope<ShareHelper>) {
        // Reports which kind of content was shared through the chooser
        val thumbnailReceiver =
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // trySend does not suspend. A broadcast without a type extra emits nothing,
                    // and a send that fails is dropped.
                    intent.getStringExtra("type")?.let { value.trySend(ShareHelper.valueOf(it)) }
                }
            }

        ContextCompat.registerReceiver(
            shareManager.context,
            thumbnailReceiver,
            IntentFilter("shareBroadcastReceiverAction"),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )

        // Keeps the receiver registered until the collector cancels.
        value.awaitClose {
            shareManager.context.unregisterReceiver(thumbnailReceiver)
        }
    }
}
