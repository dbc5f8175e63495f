/*
 * Loads artist theme data. Each call derives the themes base address from the URL provider, sends
 * a GET to it or a subpath, and returns the response data or an empty default.
 */
package app.api

import app.network.model.NetworkArtistThemes
import url.UrlProvider
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import network.model.NetworkArtist
import network.model.NetworkResponse

class ThemeRepository(
    private val httpClient: UrlProvider,
    private val client: HttpClient,
) : BatchApi {

    suspend fun fetchThemes(): String = httpClient.load() + "/v1/themes"

    /** Home topic artist list */
    override suspend fun fetchMainCelebs(themeIds: ArrayList<String>): List<NetworkArtist> {
        val baseUrl = fetchThemes()

        val response = client.get(baseUrl + "/main-celebs") {
            // Each id becomes its own themeId parameter, e.g. ids a and b give
            // ?themeId=a&themeId=b, and an empty list adds none.
            url.parameters.appendAll("themeId", themeIds)
        }.body<NetworkResponse<List<NetworkArtist>>>()

        return response.data ?: emptyList()
    }

    /** Get artist themes */
    override suspend fun fetchSettings(): NetworkArtistThemes {
        val baseUrl = fetchThemes()
        // Requests the themes base address itself, with no subpath.
        val response = client.get(baseUrl).body<NetworkResponse<NetworkArtistThemes>>()

        return response.data ?: NetworkArtistThemes()
    }
}
