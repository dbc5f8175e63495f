/*
 * Fetches one store's info by id and falls back to a default NetworkStoreInfo when the response
 * data is null.
 */
package app.lordedex

import app.qualania.api.StoreApi
import network.NetworkStoreInfo

class StoreRepository(
    private val qualaNiaStoreApi: StoreApi
) {

    suspend fun fetchStore(id: Long): NetworkStoreInfo {
        return qualaNiaStoreApi.getStore(id).data ?: NetworkStoreInfo()
    }
}
