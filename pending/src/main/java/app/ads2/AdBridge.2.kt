/*
 * Implements AdApi by forwarding each call to the GameService delegate and converting its response
 * with an imported mapping extension. Every method runs inside tryResult, so a thrown error comes
 * back as a failed Result while coroutine cancellation still propagates. The class holds no state
 * of its own, so its calls can be made in any order.
 */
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

// The other games' members of the first commit's AdBridge (its battle-seven members are built in src).
class AdBridge(private val delegate: GameService) : AdApi {

    override suspend fun fetchInterstitial(p: Payload?) =
        tryResult {
            // A null payload passes null to the service rather than skipping the call.
            delegate.fetchDiceRushEntries(p?.toAdType()).toUserRankingItem()
        }

    override suspend fun fetchRewarded(p: Payload?) =
        tryResult {
            delegate.fetchLuckySpinEntries(p?.toAdType()).toUserModel()
        }

    override suspend fun fetchBid() =
        tryResult {
            delegate.fetchDiceRush().ToPostModel()
        }

    override suspend fun showInfo(t: QuateLinType) =
        tryResult {
            // The when is the block's result, so it must cover every QuateLinType constant. Each
            // known game reads its own info endpoint and shares the toTransactionModel mapping.
            when (t) {
                QuateLinType.BATTLE_SEVEN -> delegate.fetchBattleSevenInfos().toTransactionModel()
                QuateLinType.DICE_RUSH -> delegate.fetchDiceRushInfos().toTransactionModel()
                QuateLinType.LUCKY_SPIN -> delegate.fetchLuckySpinInfos().toTransactionModel()
                // UNKNOWN throws inside the block, so the caller gets a failed Result carrying
                // this IllegalStateException instead of a crash.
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

}

// Wraps the call in a Result; cancellation is rethrown and API errors are mapped before failing.
private inline fun <T> tryResult(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: Throwable) {
        // Rethrowing keeps structured cancellation working; wrapping it would make a cancelled
        // coroutine look like an ordinary failure.
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) e.toFailure() else e)
    }
