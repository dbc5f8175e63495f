/*
 * Launches a replacement AlmeVex ad and reports its progress through the producer channel. It
 * fetches the ad, registers a local broadcast receiver for the dismiss and rewarded actions and
 * starts AlmeVexActivity with the ad's details as extras. One second later it sends AdShowEvent. A
 * failed fetch or a failed launch sends AdFailedEvent and closes the channel instead. The fetch
 * result is returned on every path.
 */
package app.ads

import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.analytics.AnalyticsClient
import ads.AdEvent
import ads.AdFailedEvent
import ads.AdShowEvent
import ads.EventSinkHolder
import timber.log.Timber
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kr.landebex.solroro.core.ads.almevex.AlmeVexActivity
import app.model2.AdType
import app.model2.AlmeVex
import kotlin.random.Random
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class AlmeVexLauncher(
    private val launchArgs: AnalyticsClient,
    private val flowScope: ProducerScope<AdEvent>,
) {
    suspend fun launch(): Result<AlmeVex> {
        val result = launchArgs.repository.fetchPodoals()
        result.exceptionOrNull()?.let { error ->
            Timber.e(error)
            flowScope.trySend(AdFailedEvent)
            flowScope.close()
        }
        // On failure the event has already been sent and the channel closed, so the failed result
        // is returned at once.
        val ad = result.getOrElse { return result }
        
        val ctx = launchArgs.context
        val handler = EventSinkHolder(flowScope)
        // The same random identifier goes to the receiver and into the activity extras as
        // broadcast_identifier.
        val identifier = Random.nextLong()
        val receiver = AlmeVexReceiver(handler, identifier).apply {
            // The context is kept on the receiver so that the failure path can unregister it.
            context = ctx
            filter = IntentFilter().apply {
                addAction("kr.landebex.solroro.core.ads.action.replaced.dismiss")
                addAction("kr.landebex.solroro.core.ads.action.replaced.rewarded")
            }
        }
        
        try {
            // Registering before the activity starts means no broadcast from the activity can
            // arrive before the receiver exists.
            LocalBroadcastManager.getInstance(ctx).registerReceiver(
                receiver,
                receiver.filter
            )
            
            Intent(ctx, AlmeVexActivity::class.java).apply {
                putExtra("REPLACED_AD_ID", ad.id)
                putExtra("REPLACED_AD_EXPOSED_TIME_SEC", ad.exposedTimeSec)
                putExtra("REPLACED_AD_IMAGE_URL", ad.image)
                // A MARKET ad links to its market URL and a WEB ad links to its web URL.
                val url = when (ad.type) {
                    AdType.MARKET -> ad.marketUrlAnd
                    AdType.WEB -> ad.webUrl
                }
                putExtra("REPLACED_AD_LINK_URL", url)
                putExtra("broadcast_identifier", identifier)
                // The flag is needed to start an activity from a context that may not be an
                // Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ctx.startActivity(this)
            }
        } catch (error: Exception) {
            Timber.e(error)
            receiver.context?.let { context ->
                LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
            }
            // Nothing will answer now, so the failure is reported and the channel closed, as for a
            // failed fetch.
            flowScope.trySend(AdFailedEvent)
            flowScope.close()
            return result
        }
        
        // AdShowEvent is sent one second after a successful launch step.
        delay(1.toDuration(DurationUnit.SECONDS))
        flowScope.trySend(AdShowEvent)
        return result
    }
}
