/*
 * Initializes the ADX ad SDK once, then creates the banner, rewarded and interstitial loaders, all
 * sharing the same activity reference and coroutine dispatcher. initializeAds suspends while the
 * SDK starts up, so the loaders are built only after the continuation handed to SdkInitListener is
 * resumed. If that resume is a failure, the call throws and no loader is built. Later calls skip
 * SDK setup when it is already initialized and keep existing loaders.
 */
package ads

import activity.ActivityRef
import app.ads3.AdLoadException
import app.coroutines.ContinuationDispatcher
import com.adxcorp.ads.ADXConfiguration
import com.adxcorp.ads.ADXSdk
import kotlinx.coroutines.suspendCancellableCoroutine
import kr.landebex.solroro.R

class AdInitializer(
    val context: ActivityRef,
    val scope: ContinuationDispatcher
) {
    var bannerLoader: BannerAdLoader? = null
    var interstitialLoader: InterstitialAdHolder? = null
    var rewardedLoader: RewardedAdHolder? = null

    suspend fun initializeAds() {
        val sdkInitialized =
            ADXSdk.getInstance().isInitialized
        if (!sdkInitialized) {
            val config = ADXConfiguration.Builder()
                .setAppId(context.getString(R.string.adx_app_id))
                .setGdprType(ADXConfiguration.GdprType.POPUP_LOCATION)
                .build()
            // A synchronous throw from initialize resumes the continuation with an
            // AdLoadException, so the caller sees a single failure path whether the error is
            // thrown or reported.
            suspendCancellableCoroutine<Unit> { cont ->
                try {
                    ADXSdk.getInstance().initialize(
                        context,
                        config,
                        SdkInitListener(cont)
                    )
                } catch (e: Throwable) {
                    // A null exception message becomes an empty string, so AdLoadException always
                    // receives a non-null message.
                    val msg = e.message ?: ""
                    cont.resumeWith(Result.failure(AdLoadException(msg)))
                }
            }
        }
        // Each loader is created only when its field is still null, so repeated calls never
        // replace a live instance.
        if (bannerLoader == null) {
            bannerLoader = BannerAdLoader(context, scope)
        }
        if (rewardedLoader == null) {
            rewardedLoader = RewardedAdHolder(context, scope)
        }
        if (interstitialLoader == null) {
            interstitialLoader = InterstitialAdHolder(context, scope)
        }
    }
}
