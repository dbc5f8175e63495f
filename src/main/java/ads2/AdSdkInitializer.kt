/*
 * Makes sure the ADX ads SDK is initialized and then creates one banner, one rewarded and one
 * interstitial holder for the activity. If the SDK reports it is not yet initialized, initialize2
 * suspends until the SdkInitListener resumes it, or until a synchronous failure resumes it with an
 * exception. The holder fields are filled in only while they are null, so later calls reuse the
 * holders bound to the first activity passed in.
 */
package ads2

import android.app.Activity
import com.adxcorp.ads.ADXConfiguration
import com.adxcorp.ads.ADXSdk
import ads.AdsUnavailableException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class AdSdkInitializer {
    var banner: BannerAdHolder? = null
    var rewarded: RewardedAdHolder? = null
    var interstitial: InterstitialAdHolder? = null

    suspend fun initialize2(activity: Activity) {
        // Skipping this block when the SDK is already initialized lets initialize2 run again just
        // to create any missing holders.
        if (ADXSdk.getInstance().isInitialized.not()) {
            val adxConfiguration = ADXConfiguration.Builder()
                .setAppId(activity.getString(kr.landebex.solroro.R.string.adx_ad_app_id))
                .setGdprType(ADXConfiguration.GdprType.POPUP_LOCATION)
                .build()

            // The coroutine resumes only through the continuation handed to SdkInitListener or
            // through the catch below, and it can also be cancelled by its caller.
            suspendCancellableCoroutine<Unit> { continuation ->
                try {
                    ADXSdk.getInstance().initialize(
                        activity,
                        adxConfiguration,
                        SdkInitListener(continuation),
                    )
                } catch (throwable: Throwable) {
                    // A throw from initialize is turned into AdsUnavailableException, with an
                    // empty message when the throwable has none.
                    continuation.resumeWithException(
                        AdsUnavailableException(
                            throwable.message
                                ?: ""
                        )
                    )
                }
            }
        }

        // The holders are created after initialization so the ads are never built before the SDK
        // is ready.
        if (banner == null) {
            banner = BannerAdHolder(activity)
        }
        if (rewarded == null) {
            rewarded = RewardedAdHolder(activity)
        }
        if (interstitial == null) {
            interstitial = InterstitialAdHolder(activity)
        }
    }
}
