/*
 * Maps ADX rewarded-ad callbacks for one show attempt onto the ProducerScope channel driven by
 * loadRewardedCoroutine. A load sets loadedFlag for the coroutine's timeout check and shows the ad
 * while the producer is still active. A close, or a failure to show, ends the channel. An error
 * marks owner.loaded so a later attempt calls loadAd. Unlike the interstitial listener, the reward
 * event comes from the SDK's onAdRewarded rather than from onAdClosed.
 */
package ads2

import ads.AdClosedEvent
import ads.AdFailedEvent
import ads.AdImpressionEvent
import ads.AdRewardedEvent
import ads.AdShowEvent
import timber.log.Timber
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
        Timber.d("RewardedAd onAdClicked")
    }

    override fun onAdClosed() {
        Timber.d("RewardedAd onAdClosed")
        scope.trySend(AdClosedEvent)
        // Preloads the next rewarded ad. The close that follows ends the producer and triggers
        // awaitClose, which removes this listener.
        ad.loadAd()
        scope.close()
    }

    override fun onAdError(errorCode: Int) {
        Timber.d("RewardedAd onAdError $errorCode")
        // Sets the holder flag that the next loadRewardedCoroutine consumes with getAndSet(false)
        // to decide whether to call loadAd.
        owner.loaded.set(true)
    }

    override fun onAdFailedToShow() {
        Timber.d("RewardedAd onAdFailedToShow")
        scope.trySend(AdFailedEvent)
        scope.close()
    }

    override fun onAdImpression() {
        Timber.d("RewardedAd onAdImpression")
        scope.trySend(AdImpressionEvent)
    }

    override fun onAdLoaded() {
        // Recorded even when the scope is inactive, so the coroutine's timeout check knows a load
        // happened.
        loadedFlag.element = true
        Timber.d("RewardedAd onAdLoaded")
        // An inactive scope means the attempt already ended, so a late load is kept for later and
        // not shown.
        if (scope.isActive) {
            ad.show()
            scope.trySend(AdShowEvent)
        }
    }

    override fun onAdRewarded() {
        Timber.d("RewardedAd onAdRewarded")
        scope.trySend(AdRewardedEvent(format = AdFormat.Rewarded))
    }
}
