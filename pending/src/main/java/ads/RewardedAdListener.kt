/*
 * Turns rewarded-ad SDK callbacks into events on a producer channel and into two flags shared with
 * RewardedTimeoutJob. adLoaded lets the timeout know whether an ad arrived in time, and
 * impressionSeen blocks a repeat show. Unlike the interstitial listener, the reward event comes
 * only from onAdRewarded, not from closing. Closing sends AdClosedEvent, launches a follow-up
 * coroutine and closes the channel, which ends the job's awaitClose.
 */
package ads

import androidx.lifecycle.lifecycleScope
import app.ads3.AdClosedEvent
import app.ads3.AdImpressionEvent
import app.ads3.OnAdRewarded
import app.model.Payload
import com.adxcorp.ads.RewardedAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber
import strings.StringUtils
import util.ArrayUtils

class RewardedAdListener(
    val adLoaded: Ref.BooleanRef,
    val eventSink: ProducerScope<Any?>,
    val impressionSeen: Ref.BooleanRef,
    val loader: RewardedAdHolder,
    val rewardedAd: RewardedAd
) : RewardedAd.RewardedAdListener {

    override fun onAdClicked() {
        Timber.d("RewardedAd onAdClicked")
    }

    override fun onAdClosed() {
        Timber.d("RewardedAd onAdClosed")
        val closeEvent = AdClosedEvent
        // The close event is sent before the channel closes, because trySend would fail once it is
        // closed.
        eventSink.trySend(closeEvent)
        loader.activity.lifecycleScope.launch(loader.scope) { RewardedLoadAction(rewardedAd) }
        eventSink.close(null)
    }

    override fun onAdError(
        errorCode: Int
    ) {
        val adError = ArrayUtils.errorFromCode(errorCode)
        Timber.d(StringUtils.prefixWithCode(errorCode, "RewardedAd onAdError "))
        // Only a no-fill error clears adLoaded and launches a reload. Other codes are logged only.
        if (adError == AdError.NoFill) {
            adLoaded.element = false
            loader.activity.lifecycleScope.launch(loader.scope) { RewardedLoadTask(rewardedAd) }
        }
    }

    override fun onAdFailedToShow() {
        Timber.d("RewardedAd onAdFailedToShow")
        val isLoaded = rewardedAd.isLoaded
        // If the ad is still loaded, the show coroutine runs again. Otherwise adLoaded is cleared,
        // so a pending timeout still fires, and a reload runs.
        if (isLoaded) {
            adLoaded.element = true
            loader.activity.lifecycleScope.launch { RewardedShowJob(rewardedAd) }
        } else {
            adLoaded.element = false
            loader.activity.lifecycleScope.launch(loader.scope) {
                RewardedReloadJob(rewardedAd)
            }
        }
    }

    override fun onAdImpression() {
        Timber.d("RewardedAd onAdImpression")
        impressionSeen.element = true
        val impressionEvent = AdImpressionEvent
        eventSink.trySend(impressionEvent)
    }

    override fun onAdLoaded() {
        adLoaded.element = true
        Timber.d("RewardedAd onAdLoaded")
        val isActive = eventSink.isActive
        // The ad is shown only while the channel is open and no impression has happened, so a late
        // load after a timeout or after display does not show it.
        if (isActive && !impressionSeen.element) {
            loader.activity.lifecycleScope.launch { RewardedShowAction(rewardedAd) }
        }
    }

    override fun onAdRewarded() {
        Timber.d("RewardedAd onAdRewarded")
        val rewardedEvent = OnAdRewarded(payload = Payload.Rewarded)
        // A reward is sent only when the SDK reports one. A user who closes the ad early gets
        // AdClosedEvent without a reward.
        eventSink.trySend(rewardedEvent)
    }
}
