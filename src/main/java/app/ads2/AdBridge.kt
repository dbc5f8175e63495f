/*
 * Implements AdStore for the battle-seven game. Each method calls one GameService battle-seven
 * endpoint, turns the network model into the app's quatelin models, and returns it through
 * tryResult. The bridge holds no state between calls, and the entry id a caller passes around is
 * the string built in fetchBanner. requestAd maps selections both ways, to the network enum and
 * back through toSelection. Every reward list is reduced to a single prize by toPrize.
 */
package app.ads2

import app.api.GameService
import app.model.AdFormat
import app.mrec.toEntryType
import app.mrec.toReward
import app.network.model.GameBattleResult
import network.model.NetworkUserReward
import app.quatelin.model.BattleSevenEntryResult
import app.quatelin.model.BattleSevenInfo
import app.quatelin.model.BattleSevenPrize
import app.quatelin.model.BattleSevenRoundResult
import app.quatelin.model.BattleSelection
import app.model.DefaultProviderMarker
import app.quatelin.model.Draw
import app.quatelin.model.Lose
import app.quatelin.model.Win
import app.error.ApiException
import errors.failureOf
import kotlinx.datetime.Instant as DateTime
import app.network.model.BattleSevenPlayRequest
import mapping.toNetworkRequest
import store.AdStore
import java.util.concurrent.CancellationException

// Battle seven's members (QuateLinRepository holds the other games' ones).
class AdBridge(private val delegate: GameService) : AdStore {

    override suspend fun fetchBanner(adPosition: AdFormat?): Result<BattleSevenEntryResult> {
        return tryResult {
            val response = delegate.fetchBattleSevenEntries(adPosition?.toNetworkRequest())
            // The entry id is turned into text with a string template, whatever type the response
            // uses for it.
            BattleSevenEntryResult(
                entryId = "${response.entryId}",
                currentRound = response.currentRound,
            )
        }
    }

    override suspend fun fetchNative() =
        tryResult {
            val info = delegate.fetchBattleSeven()
            // Each prize keeps its round number and a single reward taken from its list by
            // toPrize.
            BattleSevenInfo(info.remainEntryCount, info.prizes.map { BattleSevenPrize(it.round, it.rewards.toPrize()) }, info.entryCost.toEntryType())
        }

    override suspend fun trackImpression(id: String): Result<Unit> {
        return tryResult {
            delegate.goBattleSevenEntry(entryId = id)
            // The delegate's return value is discarded, so success carries only Unit.
            Unit
        }
    }

    override suspend fun requestAd(
        id: String,
        selection: BattleSelection,
        ts: DateTime,
        speedUp: Boolean,
        subscriptionExpiredAt: DateTime
    ) =
        tryResult {
            // This shadows the parameter with the network enum. The when is exhaustive, so a new
            // BattleSelection constant won't compile until it is mapped here.
            val selection = when (selection) {
                BattleSelection.ROCK -> BattleSevenPlayRequest.Rock
                BattleSelection.SCISSORS -> BattleSevenPlayRequest.Scissors
                BattleSelection.PAPER -> BattleSevenPlayRequest.Paper
            }
            val round = delegate.playBattleSevenEntry(id, selection, ts, speedUp, subscriptionExpiredAt)
            // A win offers the round's prize (stop) and the next one (go); a win of the last round pays it at once.
            val decisions = round.roundDecisions.sortedBy { it.round }.map { BattleSevenPrize(it.round, it.rewards.toPrize()) }
            BattleSevenRoundResult(
                enemySelection = round.enemySelection.toSelection(),
                playerSelection = round.playerSelection.toSelection(),
                type = when (round.result) {
                    // Example: sorted decisions for rounds 3 and 4 give Win(round 3 prize, round 4
                    // prize). Any other count, such as zero or one, falls back to the round's own
                    // currentRound and rewards, which are used for both arguments.
                    GameBattleResult.Win -> if (decisions.size == 2) Win(decisions[0], decisions[1])
                        else BattleSevenPrize(round.currentRound, round.rewards.toPrize()).let { Win(it, it) }
                    // A loss keeps only the round number, and BattleSevenPrize's reward is left to
                    // its default.
                    GameBattleResult.Lose -> Lose(BattleSevenPrize(round.currentRound))
                    GameBattleResult.Draw -> Draw
                },
            )
        }

    override suspend fun fetchAdInfo(id: String): Result<BattleSevenPrize> {
        return tryResult {
            val model = delegate.stopBattleSevenEntry(entryId = id)
            // Only the first reward is kept. An empty rewards list yields DefaultProviderMarker() instead of
            // failing.
            BattleSevenPrize(
                round = model.currentRound,
                reward = model.rewards.toPrize()
            )
        }
    }
}

private fun List<NetworkUserReward>.toPrize() = firstOrNull()?.toReward() ?: DefaultProviderMarker()

/**
 * This is the inverse of the mapping in requestAd and is used to read both sides' selections from
 * the round response.
 */
private fun BattleSevenPlayRequest.toSelection() = when (this) {
    BattleSevenPlayRequest.Rock -> BattleSelection.ROCK
    BattleSevenPlayRequest.Scissors -> BattleSelection.SCISSORS
    BattleSevenPlayRequest.Paper -> BattleSelection.PAPER
}

// Wraps the call in a Result; cancellation is rethrown and API errors are mapped before failing.
private inline fun <T> tryResult(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: Throwable) {
        // Rethrowing cancellation before the generic branch stops a cancelled coroutine from being
        // reported as failed.
        if (e is CancellationException) throw e
        // Any error is mapped as the app's other repositories map it (errors.failureOf).
        runCatching { failureOf(e) }
    }
