/*
 * Fetches mission info for the stored productId through repository.api, passing any exception
 * through.
 */
package app.remote

import app.network.model.NetworkPasstivalMissionInfo

class PassFetchJob(
    private val repository: ShareRepository,
    private val productId: String
) {
    suspend fun fetch(): NetworkPasstivalMissionInfo {
        return repository.api.fetchMissions(productId)
    }
}
