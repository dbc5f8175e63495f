/*
 * Implements ServerApi by sending a GET to /v1/users/servers and unwrapping the NetworkResponse
 * envelope; null data yields a default-constructed NetworkUserServerInfo instead of null.
 */
package app.api3

import network3.NetworkUserServerInfo
import network.model.NetworkResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

internal class UserServerApi(private val client: HttpClient) : ServerApi {

    private val baseUrl = ApiConfig.baseUrl + "/v1/users"

    override suspend fun getServers(): NetworkUserServerInfo {
        return client.get(baseUrl + "/servers")
            .body<NetworkResponse<NetworkUserServerInfo>>().data ?: NetworkUserServerInfo()
    }
}
