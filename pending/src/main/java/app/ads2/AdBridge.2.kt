package app.ads2

import app.ads.AdApi
import app.api.GameService
import app.quatelin.model.BattleSevenEntryResult
import app.quatelin.model.BattleSevenPrize
import app.quatelin.model.BattleSelection
import app.quatelin.model.QuateLinType
import app.quatelin.info.toTransactionModel
import app.model.Payload
import app.model.Unknown
import app.mapping.toAdType
import app.reward.toListItem
import app.screen.compose.ToPostModel
import app.screen.compose.groupByCategory
import app.screen.compose.toFeedPage
import app.screen.compose.toPollInfo
import app.screen.compose.toUserModel
import app.screen.compose.toUserRankingItem
import app.error.ApiException
import app.failure.toFailure
import app.time.DateTime
import app.network.model.BattleSevenPlayRequest
import com.moloco.sdk.internal.publisher.g0_2
import java.util.concurrent.CancellationException

class AdBridge(private val delegate: GameService) : AdApi {

    override suspend fun fetchBanner(p: Payload?): Result<BattleSevenEntryResult> {
        return tryResult {
            // A null payload is passed to the delegate as a null ad type.
            val response = delegate.fetchBattleSevenEntries(p?.toAdType())
            // The template turns entryId into a String whatever its original type.
            BattleSevenEntryResult(
                entryId = "${response.entryId}",
                currentRound = response.currentRound,
            )
        }
    }

    override suspend fun fetchInterstitial(p: Payload?) =
        tryResult {
            delegate.fetchDiceRushEntries(p?.toAdType()).toUserRankingItem()
        }

    override suspend fun fetchRewarded(p: Payload?) =
        tryResult {
            delegate.fetchLuckySpinEntries(p?.toAdType()).toUserModel()
        }

    override suspend fun fetchNative() =
        tryResult {
            g0_2.p(delegate.fetchBattleSeven())
        }

    override suspend fun fetchBid() =
        tryResult {
            delegate.fetchDiceRush().ToPostModel()
        }

    override suspend fun showInfo(t: QuateLinType) =
        tryResult {
            when (t) {
                QuateLinType.BATTLE_SEVEN -> delegate.fetchBattleSevenInfos().toTransactionModel()
                QuateLinType.DICE_RUSH -> delegate.fetchDiceRushInfos().toTransactionModel()
                QuateLinType.LUCKY_SPIN -> delegate.fetchLuckySpinInfos().toTransactionModel()
                // This throw is caught by tryResult, so UNKNOWN yields a failed Result instead of
                // crashing the caller.
                QuateLinType.UNKNOWN -> throw IllegalStateException(
                    "has no info popup"
                )
            }
        }

    override suspend fun fetchAppOpen() =
        tryResult {
            delegate.fetchSpinConfig().groupByCategory()
        }

    override suspend fun fetchMrec() =
        tryResult {
            delegate.fetchLuckySpin().toFeedPage()
        }

    override suspend fun trackImpression(id: String): Result<Unit> {
        return tryResult {
            delegate.goBattleSevenEntry(entryId = id)
        }
    }

    override suspend fun requestAd(
        id: String,
        selection: BattleSelection,
        ts: DateTime?,
        speedUp: Boolean,
        subscriptionExpiredAt: DateTime?
    ) =
        tryResult {
            // This shadows the parameter. The exhaustive when makes a new BattleSelection value
            // fail to compile until it is mapped here.
            val selection = when (selection) {
                BattleSelection.ROCK -> BattleSevenPlayRequest.Rock
                BattleSelection.SCISSORS -> BattleSevenPlayRequest.Scissors
                BattleSelection.PAPER -> BattleSevenPlayRequest.Paper
            }
            delegate.playBattleSevenEntry(
                entryId = id,
                selection = selection,
                transparency = ts,
                speedUp = speedUp,
                subscriptionExpiredAt = subscriptionExpiredAt
            ).toPollInfo()
        }

    override suspend fun fetchAdInfo(id: String): Result<BattleSevenPrize> {
        return tryResult {
            val model = delegate.stopBattleSevenEntry(entryId = id)
            // Only the first reward is kept. An empty rewards list yields Unknown() instead of
            // failing.
            BattleSevenPrize(
                currentRound = model.currentRound,
                reward = model.rewards.firstOrNull()?.toListItem() ?: Unknown()
            )
        }
    }
}

// Wraps the call in a Result; cancellation is rethrown and API errors are mapped before failing.
private inline fun <T> tryResult(block: () -> T): Result<T> =
    try {
        // Because tryResult is inline, block can call the delegate's suspend functions directly
        // from the calling coroutine.
        Result.success(block())
    } catch (e: Throwable) {
        // Cancellation is rethrown rather than wrapped, so a cancelled coroutine stops instead of
        // resuming with a failed Result.
        if (e is CancellationException) throw e
        // Only ApiException is mapped through toFailure; any other error is kept as the failure
        // unchanged.
        Result.failure(if (e is ApiException) e.toFailure() else e)
    }
