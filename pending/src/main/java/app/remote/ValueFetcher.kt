/*
 * Fetches the theme list by casting the repository's remoteApi to UserApi.
 */
package app.remote

import app.api.UserApi

class ValueFetcher(private val repository: SyncRepository) {
    suspend fun fetch() =
        ((this@ValueFetcher).repository.remoteApi as UserApi).getThemes()
}
