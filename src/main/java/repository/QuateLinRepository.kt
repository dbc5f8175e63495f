package repository

import app.screen.compose.toUserRankingItem
import app.api.GameService
import app.mrec.toEntryType
import app.mrec.toReward
import app.network.model.NetworkQuateLin
import app.model.AdFormat
import app.model.BonusUser
import app.quatelin.model.DicePrize
import app.quatelin.model.DiceRushResult
import app.quatelin.model.OrderDetails
import app.quatelin.model.PodoGamesInfo
import app.quatelin.model.QuateLinInfo
import app.quatelin.model.QuateLinType
import app.screen.compose.groupByCategory
import errors.failureOf
import mapping.toNetworkRequest
import network.model.NetworkInfoPopup

/**
 * The games' main repository (QuateLinViewModel) over the games' server calls: the games listed
 * ([fetchAppOpen]), a game's info popup ([showInfo]), and the dice rush's board and rolls.
 */
class QuateLinRepository(private val gameService: GameService) {
    suspend fun fetchAppOpen(): Result<PodoGamesInfo> = runCatching {
        gameService.fetchSpinConfig().groupByCategory()
    }.recoverCatching { failureOf(it) }

    suspend fun showInfo(type: QuateLinType): Result<NetworkInfoPopup> = runCatching {
        when (type) {
            QuateLinType.LUCKY_SPIN -> gameService.fetchLuckySpinInfos()
            QuateLinType.DICE_RUSH -> gameService.fetchDiceRushInfos()
            QuateLinType.BATTLE_SEVEN -> gameService.fetchBattleSevenInfos()
            QuateLinType.UNKNOWN -> error("No info for $type")
        }
    }.recoverCatching { failureOf(it) }

    /** The dice rush's board: rolls left, prizes, latest winners and the entry. */
    suspend fun fetchDiceRush(): Result<OrderDetails> = runCatching {
        val info = gameService.fetchDiceRush()
        OrderDetails(
            info.remainEntryCount,
            info.prizes.map { DicePrize(it.number, it.imageUrl, it.rewards.first().toReward()) },
            info.userRewardBroadCasts.map { BonusUser(it.nickname, it.createDateTime, it.rewards.first().toReward().amount) },
            info.entryCost.toEntryType(),
        )
    }.recoverCatching { failureOf(it) }

    /** A dice roll, paid with its entry cost or with the ad [type] names. */
    suspend fun fetchInterstitial(type: AdFormat?): Result<DiceRushResult> = runCatching {
        gameService.fetchDiceRushEntries(type?.toNetworkRequest()).toUserRankingItem()
    }.recoverCatching { failureOf(it) }
}

/** The games' listings, each as [toInfo] gives it. */
fun List<NetworkQuateLin>.toQuateLinInfos(): List<QuateLinInfo> = map { it.toInfo() }

private fun NetworkQuateLin.toInfo() = QuateLinInfo(
    id.toString(),
    QuateLinType.entries.getOrElse(id.toInt() - 1) { QuateLinType.UNKNOWN },
    hasInfoPopup,
    bestUserReward.toReward(),
    entryCost.toEntryType(),
)
