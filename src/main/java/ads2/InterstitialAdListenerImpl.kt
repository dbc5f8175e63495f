/*
 * Handles ADX interstitial callbacks for one show attempt and turns them into events on the
 * ProducerScope channel used by loadInterstitialCoroutine. loadedFlag is shared with that
 * coroutine and tells its timeout check whether a load arrived. owner.loaded is set on error so
 * the next attempt knows it must call loadAd again.
 */
package ads2

import ads.AdClosedEvent
import ads.AdFailedEvent
import ads.AdImpressionEvent
import ads.AdRewardedEvent
import ads.AdShowEvent
import timber.log.Timber
import app.model.AdFormat
import com.adxcorp.ads.InterstitialAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.isActive

internal class InterstitialAdListenerImpl(
    private val loadedFlag: Ref.BooleanRef,
    private val scope: ProducerScope<Any>,
    private val ad: InterstitialAd,
    private val owner: InterstitialAdHolder,
) : InterstitialAd.InterstitialListener {
    override fun onAdClicked() {
        Timber.d("InterstitialAd onAdClicked")
    }

    override fun onAdClosed() {
        Timber.d("InterstitialAd onAdClosed")

        // A reward event tagged Interstitial is sent before AdClosedEvent, so a collector sees the
        // reward first.
        scope.trySend(AdRewardedEvent(format = AdFormat.Interstitial))
        scope.trySend(AdClosedEvent)
        // The next ad is requested before the channel is closed. Closing triggers awaitClose,
        // which detaches this listener.
        ad.loadAd()
        scope.close()
    }

    override fun onAdError(errorCode: Int) {
        Timber.d("InterstitialAd onAdError $errorCode")
        // Marks the holder so the next loadInterstitialCoroutine call clears the flag and calls
        // loadAd again.
        owner.loaded.set(true)
    }

    override fun onAdFailedToShow() {
        Timber.d("InterstitialAd onAdFailedToShow")
        scope.trySend(AdFailedEvent)
        scope.close()
    }

    override fun onAdImpression() {
        Timber.d("InterstitialAd onAdImpression")
        scope.trySend(AdImpressionEvent)
    }

    override fun onAdLoaded() {
        // Set before the active check so the timeout branch sees the load even when the scope has
        // already finished.
        loadedFlag.element = true
        Timber.d("InterstitialAd onAdLoaded")
        // Showing only while the producer is active stops a late load from popping up an ad after
        // a timeout or cancellation.
        if (scope.isActive) {
            ad.show()
            scope.trySend(AdShowEvent)
        }
    }
}
