/*
 * Fetches the lucky spin's state and performs a spin through GameService, returning each as a
 * Result. Failures thrown by the call or by the mapping are passed through failureOf. Private and
 * internal mappers turn the network spin info, entry cost and rewards into SpinResult, EntryType
 * and LuckySpinPrize.
 */
package app.mrec

import app.api.GameService
import app.model.AdFormat
import app.model.CurrencyType
import app.model.RalveNo
import app.model.RalveNoAmount
import app.network.model.EntryCostType
import app.network.model.NetworkQuateLinEntryCost
import app.network.model.NetworkQuateLinLuckySpinInfo
import app.network.model.NetworkQuateLinLuckySpinPrize
import app.quatelin.model.DefaultEntryType
import app.quatelin.model.EntryType
import app.quatelin.model.LuckySpinPrize
import app.quatelin.model.SpinResult
import errors.failureOf
import mapping.toNetworkRequest
import network.model.NetworkUserReward
import app.quatelin.model.RalveNo as RalveNoEntry

/**
 * The lucky spin's repository (LuckySpinViewModel's spinRepository) over the games' server calls:
 * the spin's state ([fetchMrec]) and a spin, paid with its entry cost or with the ad [spin] names.
 */
class MrecManager(private val gameService: GameService) {
    suspend fun fetchMrec(): Result<SpinResult> = runCatching { gameService.fetchLuckySpin().toSpinResult() }
        .recoverCatching { failureOf(it) }

    suspend fun spin(payload: AdFormat?): Result<LuckySpinPrize> =
        runCatching { gameService.fetchLuckySpinEntries(payload?.toNetworkRequest()).toPrize() }
            .recoverCatching { failureOf(it) }
}

/**
 * The rewards of all broadcasts are flattened into one list, and each is wrapped as a prize with
 * rank 0 and no image.
 */
private fun NetworkQuateLinLuckySpinInfo.toSpinResult() = SpinResult(
    retryCount = remainEntryCount,
    prizes = prizes.map { it.toPrize() },
    bonusUsers = userRewardBroadCasts.flatMap { it.rewards }.map { LuckySpinPrize(0, "", it.toReward()) },
    entryType = entryCost.toEntryType(),
)

/**
 * Only a RalveNo cost carries a currency and an amount; every other cost type becomes
 * DefaultEntryType with the ad pass flag.
 */
internal fun NetworkQuateLinEntryCost.toEntryType(): EntryType = when (costType) {
    EntryCostType.RalveNo -> RalveNoEntry(RalveNoAmount(currencyOf(ralveNo.id), amount))
    else -> DefaultEntryType(hasAdPass)
}

/**
 * Only the prize's first reward is kept; a prize with no rewards throws, and runCatching turns
 * that into a failed Result.
 */
private fun NetworkQuateLinLuckySpinPrize.toPrize() = LuckySpinPrize(rank, imageUrl, rewards.first().toReward())

internal fun NetworkUserReward.toReward() = RalveNo(RalveNoAmount(currencyOf(currencyId), amount))

/** The server's currency ids: Solroro 1, PodoJelly 2 (its catalogue). */
private fun currencyOf(id: Long) = if (id == 2L) CurrencyType.PodoJelly else CurrencyType.Solroro
