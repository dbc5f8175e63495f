/*
 * Wraps the games HTTP endpoints behind GameService: a games summary plus lucky spin, dice rush
 * and battle seven calls. Each method reads the base URL from UrlProvider at call time, appends
 * "/v1/games" and a game path, and sends a GET or POST through the shared HttpClient. Every
 * response is decoded as a NetworkResponse envelope, and its data is returned, or a
 * default-constructed model when data is null. Battle seven's go, play and stop calls address an
 * existing entry by its id in the path.
 */
package app.api

import app.network.request.AdsBody as RequestAds
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import url.UrlProvider
import app.network.model.BattleSevenPlayRequest
import app.network.model.NetworkQuateLinDiceRushInfo as NetworkDiceRushInfo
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
 * Keeps no mutable state; every method rebuilds its URL and request from the two injected
 * dependencies.
 */
class GameRepository(
    private val api: UrlProvider,
    private val client: HttpClient,
): GameService {

    override suspend fun fetchSpinConfig(): NetworkPodoGamesInfo {
        // api.load() runs on every call, so a changed base URL applies to the next request; for a
        // base B this GET targets B/v1/games itself, with no game suffix.
        val url = api.load() + "/v1/games"
        // A null data field gives an empty default model instead of an error, while HTTP or
        // decoding failures thrown by the client are not caught here and reach the caller.
        return client.get(url).body<NetworkResponse<NetworkPodoGamesInfo>>().data
            ?: NetworkPodoGamesInfo()
    }

    override suspend fun fetchLuckySpin(): NetworkQuateLinLuckySpinInfo {
        val url = api.load() + "/v1/games"
        // Same GET-and-unwrap pattern as above, on the lucky-spin sub-path.
        return client.get(url + "/lucky-spin").body<NetworkResponse<NetworkQuateLinLuckySpinInfo>>().data
            ?: NetworkQuateLinLuckySpinInfo()
    }

    override suspend fun fetchLuckySpinInfos(): NetworkInfoPopup {
        val url = api.load() + "/v1/games"
        return client.get(url + "/lucky-spin/infos").body<NetworkResponse<NetworkInfoPopup>>().data
            ?: NetworkInfoPopup()
    }

    /**
     * A null adType sends entryCostAd = null; a non-null value is wrapped in RequestAds before
     * being set on the entry request.
     */
    override suspend fun fetchLuckySpinEntries(adType: AdType?): NetworkQuateLinLuckySpinPrize {
        val url = api.load() + "/v1/games"
        return client.post {
            // The JSON content type is set before setBody so the client's content negotiation
            // serializes the request object as JSON.
            contentType(ContentType.Application.Json)
            url(url + "/lucky-spin/entries")
            setBody(RequestQuateLinEntryCost(entryCostAd = adType?.let { RequestAds(adType) }))
        }.body<NetworkResponse<NetworkQuateLinLuckySpinPrize>>().data ?: NetworkQuateLinLuckySpinPrize()
    }

    /**
     * Dice rush reads follow the lucky spin shape: game info, info popup, then a POST that creates
     * an entry.
     */
    override suspend fun fetchDiceRush(): NetworkDiceRushInfo {
        val url = api.load() + "/v1/games"
        return client.get(url + "/dice-rush").body<NetworkResponse<NetworkDiceRushInfo>>().data
            ?: NetworkDiceRushInfo()
    }

    override suspend fun fetchDiceRushInfos(): NetworkInfoPopup {
        val url = api.load() + "/v1/games"
        return client.get(url + "/dice-rush/infos").body<NetworkResponse<NetworkInfoPopup>>().data
            ?: NetworkInfoPopup()
    }

    /**
     * Identical request body to lucky spin entries; only the path and the decoded result type
     * differ.
     */
    override suspend fun fetchDiceRushEntries(adType: AdType?): NetworkQuateLinDiceRushResult {
        val url = api.load() + "/v1/games"
        return client.post {
            contentType(ContentType.Application.Json)
            url(url + "/dice-rush/entries")
            setBody(RequestQuateLinEntryCost(entryCostAd = adType?.let { RequestAds(adType) }))
        }.body<NetworkResponse<NetworkQuateLinDiceRushResult>>().data ?: NetworkQuateLinDiceRushResult()
    }

    override suspend fun fetchBattleSeven(): NetworkQuateLinBattleSevenInfo {
        val url = api.load() + "/v1/games"
        return client.get(url + "/battle-seven").body<NetworkResponse<NetworkQuateLinBattleSevenInfo>>().data
            ?: NetworkQuateLinBattleSevenInfo()
    }

    override suspend fun fetchBattleSevenInfos(): NetworkInfoPopup {
        val url = api.load() + "/v1/games"
        return client.get(url + "/battle-seven/infos").body<NetworkResponse<NetworkInfoPopup>>().data
            ?: NetworkInfoPopup()
    }

    /**
     * Creates a battle seven entry; the go, play and stop calls below take that entry's id.
     */
    override suspend fun fetchBattleSevenEntries(adType: AdType?): NetworkQuateLinBattleSevenEntryResult {
        val url = api.load() + "/v1/games"
        return client.post {
            contentType(ContentType.Application.Json)
            url(url + "/battle-seven/entries")
            setBody(RequestQuateLinEntryCost(entryCostAd = adType?.let { RequestAds(it) }))
        }.body<NetworkResponse<NetworkQuateLinBattleSevenEntryResult>>().data ?: NetworkQuateLinBattleSevenEntryResult()
    }

    /**
     * Sends a POST with a JSON content type but no body; entryId is inserted verbatim into the
     * path, so "abc" targets B/v1/games/battle-seven/entries/abc/go.
     */
    override suspend fun goBattleSevenEntry(entryId: String): NetworkQuateLinBattleSevenGoResult {
        val url = api.load() + "/v1/games"
        return client.post {
            contentType(ContentType.Application.Json)
            url("$url/battle-seven/entries/$entryId/go")
        }.body<NetworkResponse<NetworkQuateLinBattleSevenGoResult>>().data ?: NetworkQuateLinBattleSevenGoResult()
    }

    /**
     * Both timestamps are kotlinx.datetime Instant values passed through unchanged; their wire
     * format is decided by the serializer of RequestQuateLinBattleSevenPlay.
     */
    override suspend fun playBattleSevenEntry(
        entryId: String,
        selections: BattleSevenPlayRequest,
        playDatetime: DateTime,
        confirmPlay: Boolean,
        inputDatetime: DateTime
    ): NetworkQuateLinBattleSevenRoundResult {
        // The URL is rebuilt here, like in every other method, so the play request uses the base
        // URL current at this call.
        val url = api.load() + "/v1/games"
        return client.post {
            contentType(ContentType.Application.Json)
            url("$url/battle-seven/entries/$entryId/play")
            // The request's round start (inputDatetime), choice time (playDatetime) and random flag (confirmPlay).
            setBody(RequestQuateLinBattleSevenPlay(
                selection = selections,
                isRandom = confirmPlay,
                selectDateTime = playDatetime,
                selectionStartDateTime = inputDatetime,
            ))
        }.body<NetworkResponse<NetworkQuateLinBattleSevenRoundResult>>().data ?: NetworkQuateLinBattleSevenRoundResult()
    }

    /**
     * Same bodiless POST shape as goBattleSevenEntry; only the final path segment and the decoded
     * result type differ.
     */
    override suspend fun stopBattleSevenEntry(entryId: String): NetworkQuateLinBattleSevenStopResult {
        val url = api.load() + "/v1/games"
        return client.post {
            contentType(ContentType.Application.Json)
            // A null data field returns an empty NetworkQuateLinBattleSevenStopResult, so callers
            // cannot tell an empty stop result from a missing one.
            url("$url/battle-seven/entries/$entryId/stop")
        }.body<NetworkResponse<NetworkQuateLinBattleSevenStopResult>>().data ?: NetworkQuateLinBattleSevenStopResult()
    }

}
