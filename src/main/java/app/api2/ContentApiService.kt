/*
 * Implements ArtistApi with read and like calls against a celebs channel endpoint. Each method
 * first asks getCelebs for the base URL, which loads the host from UrlProvider on every call and
 * appends /v1/channels/celebs. It then adds an id path segment or query parameters and sends the
 * request through the HttpClient: a GET, or a POST for likeChannel. Each reply is decoded as a
 * NetworkResponse and its data field is returned, with an empty model or empty list when data is
 * null.
 */
package app.api2

import url.UrlProvider
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import network.model.NetworkResponse
import network.community.model.NetworkArtist
import network.community.model.NetworkArtistCommunityInfo
import network.community.model.NetworkArtistInfo
import network.community.model.NetworkCommunityResult
import network.community.model.NetworkVoteRewards
import network.community.model.NetworkVoteRewardsHistory

class ContentApiService(
    private val client: UrlProvider,
    private val getBackendOptions: HttpClient
) : ArtistApi {
    override suspend fun getCelebs(): String {
        return client.load() + "/v1/channels/celebs"
    }

    override suspend fun getCommunities(id: String, limit: Int, cursor: String?): NetworkArtistCommunityInfo
    {
        val celebs = getCelebs()
        val req = celebs + "/$id/communities"
        return getBackendOptions.get(req) {
            // limit is always sent, as text, while cursor is added only when it is non-null, so a
            // first page leaves it out.
            parameter("limit", "$limit")
            if (cursor != null)
                parameter("cursor", cursor)
        }.body<NetworkResponse<NetworkArtistCommunityInfo>>().data ?: NetworkArtistCommunityInfo()
    }

    override suspend fun getCommunity(id: String): NetworkArtistInfo {
        val celebs = getCelebs()
        val req = celebs + "/$id"
        return getBackendOptions.get(req)
            .body<NetworkResponse<NetworkArtistInfo>>().data ?: NetworkArtistInfo()
    }

    override suspend fun searchThemes(
        themeIds: ArrayList<String>,
        searchText: String?,
        limit: Int,
        cursor: String?
    ): List<NetworkArtist> {
        val celebs = getCelebs()
        // Searching uses the celebs base URL itself, with no id segment.
        return getBackendOptions.get(celebs) {
            // Each theme id becomes its own themeId query parameter, so ids a and b give
            // themeId=a&themeId=b, and an empty list adds none.
            url.parameters.appendAll("themeId", themeIds)
            if (searchText != null)
                parameter("searchText", searchText)
            parameter("limit", "$limit")
            if (cursor != null)
                parameter("cursor", cursor)
        }.body<NetworkResponse<List<NetworkArtist>>>().data ?: emptyList()
    }

    override suspend fun getRewards(id: String): NetworkVoteRewards {
        val celebs = getCelebs()
        val req = celebs + "/$id/rewards"
        return getBackendOptions.get(req)
            .body<NetworkResponse<NetworkVoteRewards>>().data ?: NetworkVoteRewards()
    }

    override suspend fun getRewardHistory(id: String): List<NetworkVoteRewardsHistory> {
        val celebs = getCelebs()
        val req = celebs + "/$id/rewards/history"
        return getBackendOptions.get(req)
            .body<NetworkResponse<List<NetworkVoteRewardsHistory>>>().data ?: emptyList()
    }

    override suspend fun likeChannel(id: String): NetworkCommunityResult {
        val celebs = getCelebs()
        val req = celebs + "/$id/like"
        // The POST carries no body, and the id goes only in the path.
        return getBackendOptions.post(req)
            .body<NetworkResponse<NetworkCommunityResult>>().data ?: NetworkCommunityResult()
    }
}
