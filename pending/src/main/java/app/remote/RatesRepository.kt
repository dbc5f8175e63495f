/*
 * Wraps each AdApi call in a Result and converts the response into domain or UI models.
 * Cancellation still propagates, and ApiException is turned into a failure value. loadSnapshot and
 * loadRates also write to the shared statusStore of UserDataRepository by clearing
 * FLAG_IN_HISTORY. Because that write happens inside the wrapped block, it runs only if the fetch
 * and the mapping succeed.
 */
package app.remote

import app.api.AdApi
import app.data.RatesDataSource
import app.data2.toAdType
import app.error.ApiException
import app.melvodex.ui.toDomain
import app.home.ui2.toUiState
import app.mappers.mapToListItems
import app.model.Ad
import app.model.AdRewardInfo
import app.model.Bonus
import app.model.Payload
import app.network.model.CurrencyType
import app.screen.compose.toPostModel
import app.ui4.toFailure
import app.user.UserDataRepository
import java.util.concurrent.CancellationException

// Runs the block as a Result: cancellation is rethrown, API errors are mapped to failures.
private inline fun <T> safeRun(block: () -> T): Result<T> = try {
    Result.success(block())
} catch (e: Throwable) {
    // Rethrowing lets coroutine cancellation reach the caller instead of being returned as an
    // ordinary failed Result.
    if (e is CancellationException) throw e
    Result.failure(if (e is ApiException) e.toFailure() else e)
}

class RatesRepository(
    private val api: AdApi,
    private val sink: UserDataRepository
) : RatesDataSource {

    override suspend fun refresh() = safeRun {
        api.claimAds()
        // Returning Unit makes the result Result<Unit> no matter what claimAds returns.
        Unit
    }

    override suspend fun loadSnapshot() = safeRun {
        // The flag is cleared only after the fetch and toUiState both succeed, because an
        // exception skips the also block.
        api.fetchAdpassRewards().toUiState().also {
            sink.statusStore.update {
                clearFlag(PreferencesStore.FLAG_IN_HISTORY)
            }
        }
    }

    override suspend fun loadRates(payload: Payload) = safeRun {
        val response = api.postRewards(payload.toAdType())
        val currencyRewards = response.rewards
            .filter { it.rewardType == CurrencyType.RalveNo }
            .map { reward -> Ad(response.currentAdRewardCount, reward.ralveNoAmount.toDomain()) }

        // A null bonusInfo produces an empty list, so only the currency rewards remain.
        val bonusRewards = response.bonusInfo?.let { bonus ->
            bonus.rewards
                .filter { it.rewardType == CurrencyType.RalveNo }
                .map { Bonus(bonus.step, it.ralveNoAmount.toDomain()) }
        } ?: emptyList()

        // Bonus entries come before per-ad currency entries in the combined list.
        val adRewards = bonusRewards + currencyRewards

        // For example, a count of 5 out of 5 clears the flag, while 4 out of 5 leaves it set.
        if (response.currentAdRewardCount == response.totalAdRewardCount) {
            sink.statusStore.update { clearFlag(PreferencesStore.FLAG_IN_HISTORY) }
        }
        AdRewardInfo(adRewards, response.currentAdRewardCount, response.totalAdRewardCount)
    }

    override suspend fun fetchCurrencies() = safeRun {
        api.fetchRewards().mapToListItems()
    }

    override suspend fun fetchCurrency() = safeRun {
        api.fetchOwn().toPostModel()
    }

}
