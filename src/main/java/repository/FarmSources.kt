package repository

import app.billing.OfferwallItem
import app.model.RalveNoAmount
import app.model3.AttendanceRewardInfo
import app.model3.MealRewardInfo
import kotlinx.coroutines.flow.Flow
import network.model.NetworkInfoPopup
import tab.PodoFarmTab

// The farm view model's sources (app/billing/MelmeTiaViewModel).

/** Which rewards the user's status offers now. */
data class RewardSettings(
    val isAttendanceRewardEnabled: Boolean,
    val isMealRewardEnabled: Boolean,
)

/** The user's currency amounts, offerwall list and reward settings. */
interface UserRepository {
    val itemFlow: Flow<List<RalveNoAmount>>
    val offerwallSource: Flow<List<OfferwallItem>?>
    val rewardSettings: Flow<RewardSettings>

    /** Reads the user's currency amounts again (ReloadCoroutine). */
    suspend fun syncLinks(): Result<Unit>

    /** Reads the user's status again (ReloadAllCoroutine). */
    suspend fun storeResponse(): Result<Unit>
}

/** The farm's tabs as the app's settings list them, and a package's info popup (ProductDetailsLoader). */
interface CatalogSource {
    val profileFlow: Flow<List<PodoFarmTab>>

    suspend fun fetchPackageInfo(id: String): Result<NetworkInfoPopup>
}

/** Emits whenever the currency amounts should be read again. */
interface RatesSource {
    val refreshRate: Flow<Any>
}

interface MealRewardRepository {
    suspend fun fetchMealRewardInfo(): Result<MealRewardInfo>

    /** Takes the meal reward due now (the farm's meal tap). */
    suspend fun takeMealReward(): Result<Unit>
}

interface AttendanceRewardRepository {
    suspend fun fetchAttendanceRewardInfo(): Result<AttendanceRewardInfo>

    /** Checks today's attendance in (the farm's attendance tap). */
    suspend fun takeAttendanceReward(): Result<Unit>
}

interface OfferwallRepository {
    suspend fun loadOfferwallItems(items: List<OfferwallItem>): Result<List<OfferwallItem>>
}
