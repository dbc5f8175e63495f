/*
 * Implements TermsService by sending a GET to /v1/etc/terms through the Ktor client and unwrapping
 * the NetworkResponse envelope; it returns an empty list when the envelope's data is null.
 */
package app.api3

import app.network.model2.NetworkTermsLink
import network.model.NetworkResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

internal class TermsApi(private val client: HttpClient) : TermsService {

    private val baseUrl = ApiConfig.baseUrl + "/v1/etc"

    override suspend fun getTerms(): List<NetworkTermsLink> {
        return client.get(baseUrl + "/terms")
            .body<NetworkResponse<List<NetworkTermsLink>>>().data ?: emptyList()
    }
}
