/*
 * Wraps the /v1/auth endpoints on a Ktor HttpClient: it fetches the country list, posts a phone
 * number with its code, and sends a phone check request. Each call decodes a NetworkResponse
 * envelope; when the envelope's data is null, the country call returns an empty list and
 * authenticate returns a default NetworkUserServerInfo.
 */
package app.api3

import app.network.model2.NetworkServiceCountry
import app.network.request.RequestPhoneAuth
import network3.NetworkUserServerInfo
import network.model.NetworkResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody

internal class AuthApi(private val client: HttpClient) {

    private val baseUrl = ApiConfig.baseUrl + "/v1/auth"

    suspend fun getCountries(): List<NetworkServiceCountry> {
        return client.get(baseUrl + "/countries")
            .body<NetworkResponse<List<NetworkServiceCountry>>>().data ?: emptyList()
    }

    suspend fun authenticate(phoneNumber: String, authCode: String): NetworkUserServerInfo {
        return client.post(baseUrl) {
            setBody(RequestPhoneAuth(authCode = authCode, phoneNumber = phoneNumber))
        }.body<NetworkResponse<NetworkUserServerInfo>>().data ?: NetworkUserServerInfo()
    }

    /**
     * Sends a GET to the same /v1/auth path that authenticate posts to, with countryID and phone
     * as query parameters; the decoded body is discarded, so the function returns Unit.
     */
    suspend fun verifyPhone(countryId: String, phone: String) {
        client.get(baseUrl) {
            url.parameters.append("countryID", countryId)
            url.parameters.append("phone", phone)
        }.body<NetworkResponse<Unit>>()
    }
}
