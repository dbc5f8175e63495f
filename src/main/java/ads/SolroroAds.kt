package ads

import android.app.Activity
import app.model.AdFormat
import app.model.OfferwallType
import app.model.ProportionInfo
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow

/** The app's ads: [showAds] starts the ad SDK for an activity, [loadAds] plays one ad of the given kinds. */
interface SolroroAds {
    suspend fun showAds(activity: Activity): Result<Unit>

    /** Tries each kind in turn, within its timeout, until one is shown; emits that ad's events. */
    fun loadAds(vararg ads: Pair<AdFormat, Duration>): Flow<AdEvent>

    /** Opens the offerwall of [type] for the user; its rewards are paid in [currency]. */
    suspend fun loadAds(type: OfferwallType, userId: String, bayserId: String, currency: ProportionInfo): Result<Unit>
}
