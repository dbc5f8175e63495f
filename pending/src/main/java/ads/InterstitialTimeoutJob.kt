/*
 * Runs one interstitial attempt inside a channel producer. It installs a fresh listener with new
 * shared flags, then shows an ad that is already loaded or starts a load, and waits timeoutMillis.
 * If nothing has loaded by then, it sends AdTimeoutEvent and closes the channel. In every case it
 * suspends in awaitClose until the channel closes, then runs DispatchAction.
 */
package ads

import androidx.lifecycle.lifecycleScope
import app.ads3.AdTimeoutEvent
import app.share.DispatchAction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class InterstitialTimeoutJob(
    val holder: InterstitialAdHolder,
    val timeoutMillis: Long
) {
    suspend fun start(scope: ProducerScope<Any?>) {
        // With no ad instance held, the method returns at once and sends no event.
        val interstitial = holder.interstitialAd ?: return
        val adLoaded = Ref.BooleanRef()
        val impressionSeen = Ref.BooleanRef()
        // New flags per call keep one attempt's load and impression state from leaking into the
        // next attempt.
        interstitial.setInterstitialListener(InterstitialAdListener2(adLoaded, scope, impressionSeen, holder, interstitial))
        if (interstitial.isLoaded) {
            adLoaded.element = true
            holder.activity.lifecycleScope.launch { InterstitialShowJob(interstitial) }
        } else {
            interstitial.loadAd()
        }
        delay(timeoutMillis)
        // No ad loaded within the timeout: report it and close the channel
        if (!adLoaded.element) {
            Timber.d("InterstitialAd onTimeOut")
            // Another load starts after the timeout. If it succeeds, onAdLoaded finds the channel
            // inactive and does not show the ad.
            interstitial.loadAd()
            val timeoutEvent = AdTimeoutEvent
            scope.trySend(timeoutEvent)
            scope.close(null)
        }
        scope.awaitClose(DispatchAction(interstitial, holder))
    }
}
