package ads

import ads2.AdSdkInitializer
import ads2.InterstitialNotInitCoroutine
import ads2.RewardedNotInitCoroutine
import ads2.loadInterstitialCoroutine
import ads2.loadRewardedCoroutine
import android.app.Activity
import android.content.Context
import app.ads.AdDelayCoroutine
import app.analytics.AnalyticsClient
import app.model.AdFormat
import app.model.OfferwallType
import app.model.ProportionInfo
import kotlin.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kr.landebex.solroro.MainActivity

/** What MainActivity tears down: the activity the ads run in, the SDK's ad units and the request under way. */
class AdManager {
    var isEnabled = true
    var registry: Activity? = null
    var adUnits: AdSdkInitializer? = null
    var pendingRequest: Job? = null
}

class SolroroAdsImpl(val context: Context, val offerwallController: OfferwallController) : SolroroAds {
    val adManager = AdManager()
    // The house ad runs with the offerwall controller's client.
    val houseAd: AnalyticsClient get() = offerwallController.sdkHolder

    override suspend fun showAds(activity: Activity): Result<Unit> = runCatching {
        adManager.registry = activity
        val units = adManager.adUnits ?: AdSdkInitializer()
        units.initialize2(activity)
        adManager.adUnits = units
        // The offerwalls open from the main activity.
        if (activity is MainActivity) offerwallController.requestConfig(activity).getOrThrow()
    }

    override suspend fun loadAds(type: OfferwallType, userId: String, bayserId: String, currency: ProportionInfo): Result<Unit> =
        offerwallController.onAdState(type, userId, bayserId, currency)

    override fun loadAds(vararg ads: Pair<AdFormat, Duration>): Flow<AdEvent> = flow {
        if (!adManager.isEnabled) return@flow
        for ((index, ad) in ads.withIndex()) {
            var missed = false
            load(ad.first, ad.second).collect { event ->
                // A kind that times out or fails hands over to the next one; the last one reports it.
                if (index < ads.lastIndex && (event is AdTimeoutEvent || event is AdFailedEvent)) missed = true
                else emit(event as AdEvent)
            }
            if (!missed) return@flow
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun load(format: AdFormat, timeout: Duration): Flow<Any> = when (format) {
        AdFormat.Rewarded -> adManager.adUnits?.rewarded?.let { holder -> callbackFlow { loadRewardedCoroutine(this, holder, timeout) } }
            ?: flow(RewardedNotInitCoroutine(null) as suspend FlowCollector<Any>.() -> Unit)
        AdFormat.Interstitial -> adManager.adUnits?.interstitial?.let { holder -> callbackFlow { loadInterstitialCoroutine(this, holder, timeout) } }
            ?: flow(InterstitialNotInitCoroutine(null) as suspend FlowCollector<Any>.() -> Unit)
        // The replaced (house) ad: the server's own ad, shown in AlmeVexActivity.
        AdFormat.Replaced -> callbackFlow(AdDelayCoroutine(timeout, houseAd).run)
    }
}
