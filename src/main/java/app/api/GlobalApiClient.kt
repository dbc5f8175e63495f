/*
 * Calls the ApiService endpoints one at a time and returns only each response's data field. A null
 * data becomes an empty list or a default NetworkUserServerInfo, so callers never see null.
 */
package app.api

import app.api2.ApiService
import network3.NetworkUserServerInfo
import network3.NetworkServiceCountry
import network3.NetworkTermsLink
import requestauth.RequestPhoneAuth

class GlobalApiClient(private val globalApi: ApiService) {

    suspend fun fetchItems(): List<NetworkServiceCountry> {
        val response = globalApi.getCountries()
        return response.data ?: emptyList()
    }

    suspend fun fetchList(): List<NetworkTermsLink> {
        val response = globalApi.getTerms()
        return response.data ?: emptyList()
    }


    suspend fun fetchConfig(): NetworkUserServerInfo {
        val response = globalApi.getServers()
        return response.data ?: NetworkUserServerInfo()
    }

    /**
     * Wraps id and detail in a RequestPhoneAuth body for postAuth.
     */
    suspend fun fetchByKeys(id: String, detail: String): NetworkUserServerInfo {
        val response = globalApi.postAuth(RequestPhoneAuth(id, detail))
        return response.data ?: NetworkUserServerInfo()
    }



    /**
     * Any returned data is dropped, so callers get only completion or the call's exception.
     */
    suspend fun updateStatus(id: Int, detail: String) {
        val response = globalApi.authenticate(id, detail)
        response.data ?: Unit
    }
}
