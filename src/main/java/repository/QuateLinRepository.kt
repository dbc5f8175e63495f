package repository

import app.api.GameService
import app.mrec.toEntryType
import app.mrec.toReward
import app.network.model.NetworkQuateLin
import app.network.model.NetworkQuateLinCategoryType
import app.quatelin.model.PodoGamesInfo
import app.quatelin.model.QuateLinInfo
import app.quatelin.model.QuateLinType
import errors.failureOf
import network.model.NetworkInfoPopup

/**
 * The games' main repository (QuateLinViewModel) over the games' server calls: the games listed
 * ([fetchAppOpen]) and a game's info popup ([showInfo]).
 */
class QuateLinRepository(private val gameService: GameService) {
    suspend fun fetchAppOpen(): Result<PodoGamesInfo> = runCatching {
        val info = gameService.fetchSpinConfig()
        val games = info.games.sortedBy { it.viewOrder }
        PodoGamesInfo(
            info.resetDateTime,
            games.filter { it.category == NetworkQuateLinCategoryType.Challenge }.map { it.toInfo() },
            games.filter { it.category == NetworkQuateLinCategoryType.Casual }.map { it.toInfo() },
        )
    }.recoverCatching { failureOf(it) }

    suspend fun showInfo(type: QuateLinType): Result<NetworkInfoPopup> = runCatching {
        when (type) {
            QuateLinType.LUCKY_SPIN -> gameService.fetchLuckySpinInfos()
            QuateLinType.DICE_RUSH -> gameService.fetchDiceRushInfos()
            QuateLinType.BATTLE_SEVEN -> gameService.fetchBattleSevenInfos()
            QuateLinType.UNKNOWN -> error("No info for $type")
        }
    }.recoverCatching { failureOf(it) }
}

private fun NetworkQuateLin.toInfo() = QuateLinInfo(
    id.toString(),
    QuateLinType.entries.getOrElse(id.toInt() - 1) { QuateLinType.UNKNOWN },
    hasInfoPopup,
    bestUserReward.toReward(),
    entryCost.toEntryType(),
)
