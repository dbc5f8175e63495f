package ads2

import android.app.Activity
import com.adxcorp.ads.ADXConfiguration
import com.adxcorp.ads.ADXSdk
import ads.AdsUnavailableException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

internal class AdSdkInitializer {
    var adHolder: BannerAdHolder? = null
        private set
    var rewardedHolder: RewardedAdHolder? = null
        private set
    var interstitialHolder: InterstitialAdHolder? = null
        private set

    suspend fun initialize2(activity: Activity) {
        if (ADXSdk.getInstance().isInitialized.not()) {
            val adxConfiguration = ADXConfiguration.Builder()
                .setAppId(activity.getString(R.string.adx_ad_app_id))
                .setGdprType(ADXConfiguration.GdprType.POPUP_LOCATION)
                .build()

            suspendCancellableCoroutine<Unit> { continuation ->
                try {
                    ADXSdk.getInstance().initialize(
                        activity,
                        adxConfiguration,
                        SdkInitListener(continuation),
                    )
                } catch (throwable: Throwable) {
                    continuation.resumeWithException(
                        AdsUnavailableException(
                            throwable.message
                                ?: ""
                        )
                    )
                }
            }
        }

        if (adHolder == null) {
            adHolder = BannerAdHolder(activity)
        }
        if (rewardedHolder == null) {
            rewardedHolder = RewardedAdHolder(activity)
        }
        if (interstitialHolder == null) {
            interstitialHolder = InterstitialAdHolder(activity)
        }
    }
}
