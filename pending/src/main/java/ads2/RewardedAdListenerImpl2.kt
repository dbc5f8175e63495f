package ads2

import ads.AdClosedEvent
import ads.AdFailedEvent
import ads.AdImpressionEvent
import ads.AdRewardedEvent
import ads.AdShowEvent
import app.logging.AppLogger
import app.model.AdFormat
import com.adxcorp.ads.RewardedAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.isActive

internal class RewardedAdListenerImpl2(
    private val loadedFlag: Ref.BooleanRef,
    private val scope: ProducerScope<Any>,
    private val ad: RewardedAd,
    private val owner: RewardedAdHolder,
) : RewardedAd.RewardedAdListener {
    override fun onAdClicked() {
        AppLogger.log("RewardedAd onAdClicked")
    }

    override fun onAdClosed() {
        AppLogger.log("RewardedAd onAdClosed")
        scope.trySend(AdClosedEvent)
        ad.loadAd()
        scope.close()
    }

    override fun onAdError(errorCode: Int) {
        AppLogger.log("RewardedAd onAdError $errorCode")
        owner.loaded.set(true)
    }

    override fun onAdFailedToShow() {
        AppLogger.log("RewardedAd onAdFailedToShow")
        scope.trySend(AdFailedEvent)
        scope.close()
    }

    override fun onAdImpression() {
        AppLogger.log("RewardedAd onAdImpression")
        scope.trySend(AdImpressionEvent)
    }

    override fun onAdLoaded() {
        loadedFlag.element = true
        AppLogger.log("RewardedAd onAdLoaded")
        if (scope.isActive) {
            ad.show()
            scope.trySend(AdShowEvent)
        }
    }

    override fun onAdRewarded() {
        AppLogger.log("RewardedAd onAdRewarded")
        scope.trySend(AdRewardedEvent(format = AdFormat.Rewarded))
    }
}
