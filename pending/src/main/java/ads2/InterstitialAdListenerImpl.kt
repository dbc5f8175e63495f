package ads2

import ads.AdClosedEvent
import ads.AdFailedEvent
import ads.AdImpressionEvent
import ads.AdRewardedEvent
import ads.AdShowEvent
import app.logging.AppLogger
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
        AppLogger.log("InterstitialAd onAdClicked")
    }

    override fun onAdClosed() {
        AppLogger.log("InterstitialAd onAdClosed")

        scope.trySend(AdRewardedEvent(format = AdFormat.Interstitial))
        scope.trySend(AdClosedEvent)
        ad.loadAd()
        scope.close()
    }

    override fun onAdError(errorCode: Int) {
        AppLogger.log("InterstitialAd onAdError $errorCode")
        owner.loaded.set(true)
    }

    override fun onAdFailedToShow() {
        AppLogger.log("InterstitialAd onAdFailedToShow")
        scope.trySend(AdFailedEvent)
        scope.close()
    }

    override fun onAdImpression() {
        AppLogger.log("InterstitialAd onAdImpression")
        scope.trySend(AdImpressionEvent)
    }

    override fun onAdLoaded() {
        loadedFlag.element = true
        AppLogger.log("InterstitialAd onAdLoaded")
        if (scope.isActive) {
            ad.show()
            scope.trySend(AdShowEvent)
        }
    }
}
