/*
 * Fetches popups for a set of themes from client.load() plus "/v1/popups", returning an empty list
 * when the response envelope carries no data.
 */
package app.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import network.model.NetworkResponse
import network2.NetworkPopup
import url.UrlProvider

class PopupRemoteSource(
    private val client: UrlProvider,
    private val config: HttpClient
) : PopupApi {
    override suspend fun popupsPath(): String {
        return client.load() + "/v1/popups"
    }

    override suspend fun fetchThemePopups(themeIds: List<Long>): List<NetworkPopup> {
        val basePath = popupsPath()
        return config.get(basePath) {
            // Each Long id becomes its own themeId parameter, so [3, 7] yields
            // themeId=3&themeId=7.
            url.parameters.appendAll("themeId", themeIds.map { it.toString() })
        }.body<NetworkResponse<List<NetworkPopup>>>().data
            ?: emptyList()
    }
}
