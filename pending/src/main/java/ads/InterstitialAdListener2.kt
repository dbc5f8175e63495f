/*
 * Turns interstitial SDK callbacks into events on a producer channel and into two flags shared
 * with InterstitialTimeoutJob. adLoaded tells the timeout whether an ad arrived in time, and
 * impressionSeen stops a later load from showing the ad a second time. On close the listener sends
 * its events, launches a follow-up coroutine on the activity's lifecycleScope and closes the
 * channel, which ends the job's awaitClose.
 */
package ads

import androidx.lifecycle.lifecycleScope
import app.ads3.AdClosedEvent
import app.ads3.AdImpressionEvent
import app.ads3.OnAdRewarded
import app.model.Payload
import com.adxcorp.ads.InterstitialAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber
import util.ArrayUtils

class InterstitialAdListener2(
    val adLoaded: Ref.BooleanRef,
    val eventSink: ProducerScope<Any?>,
    val impressionSeen: Ref.BooleanRef,
    val loader: InterstitialAdHolder,
    val interstitialAd: InterstitialAd
) : InterstitialAd.InterstitialListener {

    override fun onAdClicked() {
        Timber.d("InterstitialAd onAdClicked")
    }

    override fun onAdClosed() {
        Timber.d("InterstitialAd onAdClosed")
        // Closing an interstitial counts as a reward, and the reward is sent before AdClosedEvent,
        // so collectors see it first.
        val rewardedEvent = OnAdRewarded(Payload.Interstitial)
        eventSink.trySend(rewardedEvent)
        val closeEvent = AdClosedEvent
        eventSink.trySend(closeEvent)
        loader.activity.lifecycleScope.launch(loader.scope) { InterstitialLoadAction(interstitialAd) }
        // The channel is closed last because trySend on a closed channel fails, which would drop
        // the two events above.
        eventSink.close(null)
    }

    override fun onAdError(
        errorCode: Int
    ) {
        val adError = ArrayUtils.errorFromCode(errorCode)
        Timber.d("InterstitialAd onAdError ${adError.description}")
        // Only a no-fill error clears adLoaded and launches a reload. Any other code is just
        // logged and leaves the flag as it was.
        if (adError == AdError.NoFill) {
            adLoaded.element = false
            loader.activity.lifecycleScope.launch(loader.scope) { InterstitialLoadTask(interstitialAd) }
        }
    }

    override fun onAdFailedToShow() {
        Timber.d("InterstitialAd onAdFailedToShow")
        val isLoaded = interstitialAd.isLoaded
        // If the ad is still loaded, the show coroutine runs and adLoaded stays true. Otherwise
        // adLoaded is cleared, so a pending timeout still reports, and a load coroutine runs.
        if (isLoaded) {
            adLoaded.element = true
            loader.activity.lifecycleScope.launch { InterstitialShowAction(interstitialAd) }
        } else {
            adLoaded.element = false
            loader.activity.lifecycleScope.launch(loader.scope) {
                InterstitialLoadJob(interstitialAd)
            }
        }
    }

    override fun onAdImpression() {
        Timber.d("InterstitialAd onAdImpression")
        impressionSeen.element = true
        val impressionEvent = AdImpressionEvent
        eventSink.trySend(impressionEvent)
    }

    override fun onAdLoaded() {
        adLoaded.element = true
        Timber.d("InterstitialAd onAdLoaded")
        val isActive = eventSink.isActive
        // The ad is shown only while the channel is open and before any impression. A load that
        // finishes after a timeout close, or after the ad was displayed, does not show it again.
        if (isActive && !impressionSeen.element) {
            loader.activity.lifecycleScope.launch { InterstitialShowTask(interstitialAd) }
        }
    }
}
