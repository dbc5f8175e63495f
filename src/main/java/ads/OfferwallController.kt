/*
 * Opens an offer wall from one of several providers for a user. requestConfig must run first,
 * because it stores the activity that two of the providers need. onAdState picks a provider by
 * type and returns any error as a failed Result. showOfferwall sets the user and point icon on the
 * held offer wall, then starts its activity.
 */
package ads

import android.app.Activity
import androidx.core.content.res.ResourcesCompat
import ads2.AdSdkInitializer
import app.model.OfferwallType
import app.model.ProportionConfig
import app.model.ProportionInfo
import app.model.ProportionSettings
import kotlinx.coroutines.CoroutineDispatcher as AppScopeDispatcher
import app.repository.PodoalsRepository2
import app.repository.TrackRepository
import app.analytics.AnalyticsClient
import app.tapjoy.DigitalTurbineOfferWallShower
import app.tapjoy.TapjoyOfferWallShower
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkOfferwall
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.minutes
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R

class OfferwallController(
    val scope: AppScopeDispatcher, val sdkHolder: AnalyticsClient, val userRepository: PodoalsRepository2, val tracker: TrackRepository
) {
    var started = false
    var activity: Activity? = null
    var state: AdSdkInitializer? = null
    var offerwallHolder: OfferwallHolder? = null
    var offerwallReady = false

    /**
     * Only stores the activity on the given dispatcher, so the Result fails only if that step
     * throws.
     */
    suspend fun requestConfig(activity: MainActivity): Result<Unit> {
        return withContext(scope) {
            runCatching {
                this@OfferwallController.activity = activity
            }
        }
    }

    /**
     * runCatching also catches the timeout and cancellation exceptions thrown by withTimeout, so
     * they come back as failures.
     */
    suspend fun onAdState(type: OfferwallType, userId: String, bayserId: String, currency: ProportionInfo): Result<Unit> = runCatching {
        // Chooses by provider. Unknown does nothing and succeeds.
        when (type) {
            OfferwallType.TNK -> showOfferwall(userId, currency)
            OfferwallType.Tapjoy -> {
                // With no stored activity the call does nothing and still succeeds.
                activity?.also {
                    // If showing takes longer than one minute, the call is cancelled and the
                    // Result fails.
                    withTimeout(1.minutes) {
                        TapjoyOfferWallShower(it, userId).show()
                    }
                }
            }
            OfferwallType.DigitalTurbine -> {
                activity?.also {
                    withTimeout(1.minutes) {
                        DigitalTurbineOfferWallShower(it, userId, bayserId).show()
                    }
                }
            }
            else -> Unit
        }
    }

    // 오퍼월 항목 노출
    fun showOfferwall(userId: String, currency: ProportionInfo) {
        // With no holder nothing happens. The casts assume the holder's fields are an offer wall
        // and an Activity.
        offerwallHolder?.run {
            (offerwall as TnkOfferwall).setUserName(userId)
            val resources = (hostActivity as Activity).resources
            // The icon depends on the currency's subtype: ProportionConfig gets the local point
            // icon, ProportionSettings the other one.
            val drawable = when (currency) {
                is ProportionConfig -> ResourcesCompat.getDrawable(resources, R.drawable.ico_local_point_active, null)
                is ProportionSettings -> ResourcesCompat.getDrawable(resources, R.drawable.ico_local_sopt_active, null)
            }
            with(TnkAdConfig) {
                // The same drawable serves as both the normal and the white icon, and it is set
                // before the offer wall activity starts.
                this.setPointIconDrawable(drawable)
                this.setPointIconDrawableWhite(drawable)
            }
            (offerwall as TnkOfferwall).startOfferwallActivity(hostActivity as Activity)
        }
    }
}

/** The tnk offerwall and the activity it opens from; nothing in the program sets one. */
class OfferwallHolder(val offerwall: Any, val hostActivity: Any)
