/*
 * Fetches a replacement ad from the host's repository and, on success, opens AlmeVexActivity for
 * it while a result receiver forwards events into the producer channel through trySend. A failed
 * fetch, or any exception while launching, closes the channel. The fetch result is returned either
 * way, so success means only that the fetch worked.
 */
package app.almevex

import app.model3.AlmeVex
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlin.random.Random
import kotlinx.coroutines.channels.ProducerScope
import kr.landebex.solroro.core.ads.almevex.AlmeVexActivity
import timber.log.Timber

class AlmeVexLaunchCoroutine(
    private val host: AlmeVexDeps,
    private val callback: ProducerScope<Any>
) {
    suspend fun launch(): Result<AlmeVex> {
        val result = host.adRepository.fetchCurrency()
        result.exceptionOrNull()?.let { throwable ->
            Timber.e(throwable)
            callback.close()
        }
        if (result.isSuccess) {
            val ad = result.getOrThrow()
            val context = host.context
            val onResult = { event: Any -> callback.trySend(event) }
            // The same random value goes to the receiver and into the intent's
            // broadcast_identifier extra.
            val broadcastIdentifier = Random.nextLong()
            val receiver = AlmeVexResultReceiver(onResult, broadcastIdentifier)
            try {
                receiver.register(context)
                val intent = Intent(context, AlmeVexActivity::class.java)
                intent.putExtra("REPLACED_AD_ID", ad.id)
                intent.putExtra("REPLACED_AD_EXPOSED_TIME_SEC", ad.exposedTimeSec)
                intent.putExtra("REPLACED_AD_IMAGE_URL", ad.imageUrl)
                // Ordinal 0 picks linkUrl and 1 picks secondaryLinkUrl. Any other ordinal throws,
                // and the catch below logs it, unregisters the receiver and closes the channel.
                val linkUrl = when (ad.linkType.ordinal) {
                    0 -> ad.linkUrl
                    1 -> ad.secondaryLinkUrl
                    else -> throw NoWhenBranchMatchedException()
                }
                intent.putExtra("REPLACED_AD_LINK_URL", linkUrl)
                intent.putExtra("broadcast_identifier", broadcastIdentifier)
                // startActivity needs this flag when host.context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: Exception) {
                Timber.e(e)
                val registeredContext = receiver.context
                if (registeredContext != null) {
                    LocalBroadcastManager.getInstance(registeredContext).unregisterReceiver(receiver)
                }
                callback.close()
            }
        }

        return result
    }
}
