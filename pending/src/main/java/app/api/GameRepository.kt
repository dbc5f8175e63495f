package app.api

import app.ads.request.RequestAds
import app.http.request.RequestBuilder
import app.loader.RecordSource
import app.network.model.BattleSevenPlayRequest
import app.network.model.NetworkDiceRushInfo
import app.network.model.NetworkQuateLinBattleSevenEntryResult
import app.network.model.NetworkQuateLinBattleSevenGoResult
import app.network.model.NetworkQuateLinBattleSevenInfo
import app.network.model.NetworkQuateLinBattleSevenRoundResult
import app.network.model.NetworkQuateLinBattleSevenStopResult
import app.network.model.NetworkQuateLinDiceRushResult
import app.network.model.NetworkQuateLinLuckySpinInfo
import app.network.model.NetworkQuateLinLuckySpinPrize
import app.network.model.NetworkPodoGamesInfo
import app.network.request.RequestQuateLinBattleSevenPlay
import app.network.request.RequestQuateLinEntryCost
import kotlinx.datetime.Instant as DateTime
import network.model.AdType
import network.model.NetworkInfoPopup
import network.model.NetworkResponse

/**
 * Each call reads the base address from api.load() again, so a change there applies to the next
 * request. Every endpoint sits under "/v1/games".
 */
class GameRepository(
    private val api: RecordSource,
    private val client: RequestBuilder,
): GameService {

    /**
     * Reads the bare "/v1/games" path with no game suffix, unlike the other fetches.
     */
    override suspend fun fetchSpinConfig(): NetworkPodoGamesInfo {
        val url = api.load() + "/v1/games"
        // A response without data yields a default-constructed object, so callers never get null
        // here and cannot tell a missing payload from an empty one.
        return client.getAndBody<NetworkResponse<NetworkPodoGamesInfo>>(url).data
            ?: NetworkPodoGamesInfo()
    }

    override suspend fun fetchLuckySpin(): NetworkQuateLinLuckySpinInfo {
        val url = api.load() + "/v1/games"
        return client.getAndBody<NetworkResponse<NetworkQuateLinLuckySpinInfo>>(url + "/lucky-spin").data
            ?: NetworkQuateLinLuckySpinInfo()
    }

    override suspend fun fetchLuckySpinInfos(): NetworkInfoPopup {
        val url = api.load() + "/v1/games"
        return client.getAndBody<NetworkResponse<NetworkInfoPopup>>(url + "/lucky-spin/infos").data
            ?: NetworkInfoPopup()
    }

    override suspend fun fetchLuckySpinEntries(adType: AdType?): NetworkQuateLinLuckySpinPrize {
        val url = api.load() + "/v1/games"
        return client.postAndBody<NetworkResponse<NetworkQuateLinLuckySpinPrize>> {
            url(url + "/lucky-spin/entries")
            // With no ad type the body is still sent, with its adType left null. Otherwise the
            // type is wrapped in RequestAds.
            setBody(RequestQuateLinEntryCost(adType = adType?.let { RequestAds(adType) }))
        }.data ?: NetworkQuateLinLuckySpinPrize()
    }

    override suspend fun fetchDiceRush(): NetworkDiceRushInfo {
        val url = api.load() + "/v1/games"
        return client.getAndBody<NetworkResponse<NetworkDiceRushInfo>>(url + "/dice-rush").data
            ?: NetworkDiceRushInfo()
    }

    override suspend fun fetchDiceRushInfos(): NetworkInfoPopup {
        val url = api.load() + "/v1/games"
        return client.getAndBody<NetworkResponse<NetworkInfoPopup>>(url + "/dice-rush/infos").data
            ?: NetworkInfoPopup()
    }

    override suspend fun fetchDiceRushEntries(adType: AdType?): NetworkQuateLinDiceRushResult {
        val url = api.load() + "/v1/games"
        return client.postAndBody<NetworkResponse<NetworkQuateLinDiceRushResult>> {
            url(url + "/dice-rush/entries")
            setBody(RequestQuateLinEntryCost(adType = adType?.let { RequestAds(adType) }))
        }.data ?: NetworkQuateLinDiceRushResult()
    }

    override suspend fun fetchBattleSeven(): NetworkQuateLinBattleSevenInfo {
        val url = api.load() + "/v1/games"
        return client.getAndBody<NetworkResponse<NetworkQuateLinBattleSevenInfo>>(url + "/battle-seven").data
            ?: NetworkQuateLinBattleSevenInfo()
    }

    override suspend fun fetchBattleSevenInfos(): NetworkInfoPopup {
        val url = api.load() + "/v1/games"
        return client.getAndBody<NetworkResponse<NetworkInfoPopup>>(url + "/battle-seven/infos").data
            ?: NetworkInfoPopup()
    }

    override suspend fun fetchBattleSevenEntries(adType: AdType?): NetworkQuateLinBattleSevenEntryResult {
        val url = api.load() + "/v1/games"
        return client.postAndBody<NetworkResponse<NetworkQuateLinBattleSevenEntryResult>> {
            url(url + "/battle-seven/entries")
            setBody(RequestQuateLinEntryCost(adType = adType?.let { RequestAds(it) }))
        }.data ?: NetworkQuateLinBattleSevenEntryResult()
    }

    override suspend fun goBattleSevenEntry(entryId: String): NetworkQuateLinBattleSevenGoResult {
        val url = api.load() + "/v1/games"
        return client.postAndBody<NetworkResponse<NetworkQuateLinBattleSevenGoResult>> {
            // Posts no body. The entry is identified only by entryId, used as a path segment.
            url("$url/battle-seven/entries/$entryId/go")
        }.data ?: NetworkQuateLinBattleSevenGoResult()
    }

    override suspend fun playBattleSevenEntry(
        entryId: String,
        selections: BattleSevenPlayRequest,
        playDatetime: DateTime,
        confirmPlay: Boolean,
        inputDatetime: DateTime?
    ): NetworkQuateLinBattleSevenRoundResult {
        val url = api.load() + "/v1/games"
        return client.postAndBody<NetworkResponse<NetworkQuateLinBattleSevenRoundResult>> {
            url("$url/battle-seven/entries/$entryId/play")
            // inputDatetime may be null and is passed through unchanged, while playDatetime and
            // confirmPlay are always sent.
            setBody(RequestQuateLinBattleSevenPlay(
                selections = selections,
                confirmPlay = confirmPlay,
                playDatetime = playDatetime,
                inputDatetime = inputDatetime,
            ))
        }.data ?: NetworkQuateLinBattleSevenRoundResult()
    }

    override suspend fun stopBattleSevenEntry(entryId: String): NetworkQuateLinBattleSevenStopResult {
        val url = api.load() + "/v1/games"
        return client.postAndBody<NetworkResponse<NetworkQuateLinBattleSevenStopResult>> {
            // Like the go call, this posts no body and identifies the entry only by entryId in the
            // path.
            url("$url/battle-seven/entries/$entryId/stop")
        }.data ?: NetworkQuateLinBattleSevenStopResult()
    }

}
