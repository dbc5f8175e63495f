/*
 * Calls the celebs endpoints with a Ktor client, building each URL from a base loaded through the
 * URL provider. Both calls unwrap the response envelope's data and return an empty list when it is
 * null.
 */
package app.api

import app.network.model.NetworkArtistRank
import url.UrlProvider
import network.model.NetworkArtist
import network.model.NetworkResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

class CelebApi(
    private val service: UrlProvider,
    private val baseRequest: HttpClient,
) : CelebSource {
    /**
     * The base URL is loaded again on every request.
     */
    private suspend fun celebsPath(): String = service.load() + "/v1/celebs"

    override suspend fun fetchRanks(
        limit: Int,
        celebId: String,
    ): List<NetworkArtistRank> = baseRequest.get("${celebsPath()}/$celebId/ranks") {
        // For limit 10 and celebId "x", the request goes to the base URL plus
        // /v1/celebs/x/ranks?limit=10.
        url.parameters.append("limit", limit.toString())
    }
        .body<NetworkResponse<List<NetworkArtistRank>>>()
        .data
        ?: emptyList()

    override suspend fun searchThemes(
        themeIds: List<String>,
        keyword: String,
        limit: Int,
        cursor: String?,
    ): List<NetworkArtist> = baseRequest.get(celebsPath()) {
        // Adds one themeId parameter per id; an empty list adds none.
        url.parameters.appendAll("themeId", themeIds)
        url.parameters.append("keyword", keyword)
        url.parameters.append("limit", limit.toString())
        // The cursor is sent only when it is non-null.
        cursor?.let { url.parameters.append("cursor", it) }
    }
        .body<NetworkResponse<List<NetworkArtist>>>()
        .data
        ?: emptyList()
}
