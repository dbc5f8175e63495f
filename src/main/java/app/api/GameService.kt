/*
 * Declares the server calls of three mini-games (lucky spin, dice rush and battle seven) plus a
 * shared spin config. Each game has a read of its info, a read of its info popup and an entries
 * call that takes an optional ad type. Battle seven adds go, play and stop calls, each keyed by an
 * entry id. The calls are suspend functions that hand back the network models as they are.
 */
package app.api

import app.network.model.BattleSevenPlayRequest
import app.network.model.NetworkPodoGamesInfo
import app.network.model.NetworkQuateLinBattleSevenEntryResult
import app.network.model.NetworkQuateLinBattleSevenGoResult
import app.network.model.NetworkQuateLinBattleSevenInfo
import app.network.model.NetworkQuateLinBattleSevenRoundResult
import app.network.model.NetworkQuateLinBattleSevenStopResult
import app.network.model.NetworkQuateLinDiceRushInfo
import app.network.model.NetworkQuateLinDiceRushResult
import app.network.model.NetworkQuateLinLuckySpinInfo
import app.network.model.NetworkQuateLinLuckySpinPrize
import kotlinx.datetime.Instant
import network.model.AdType
import network.model.NetworkInfoPopup

/** The mini-games' server calls under `/v1/games` (GameRepository). */
interface GameService {
    suspend fun fetchSpinConfig(): NetworkPodoGamesInfo
    suspend fun fetchLuckySpin(): NetworkQuateLinLuckySpinInfo
    suspend fun fetchLuckySpinInfos(): NetworkInfoPopup
    suspend fun fetchLuckySpinEntries(adType: AdType?): NetworkQuateLinLuckySpinPrize
    suspend fun fetchDiceRush(): NetworkQuateLinDiceRushInfo
    suspend fun fetchDiceRushInfos(): NetworkInfoPopup
    suspend fun fetchDiceRushEntries(adType: AdType?): NetworkQuateLinDiceRushResult
    suspend fun fetchBattleSeven(): NetworkQuateLinBattleSevenInfo
    suspend fun fetchBattleSevenInfos(): NetworkInfoPopup
    suspend fun fetchBattleSevenEntries(adType: AdType?): NetworkQuateLinBattleSevenEntryResult
    suspend fun goBattleSevenEntry(entryId: String): NetworkQuateLinBattleSevenGoResult
    /**
     * Sends the player's selections together with two instants, one for the play and one for the
     * input, and a confirmPlay flag; the answer is a round result.
     */
    suspend fun playBattleSevenEntry(entryId: String, selections: BattleSevenPlayRequest, playDatetime: Instant, confirmPlay: Boolean, inputDatetime: Instant): NetworkQuateLinBattleSevenRoundResult
    suspend fun stopBattleSevenEntry(entryId: String): NetworkQuateLinBattleSevenStopResult
}
