/*
 * Fetches the user profile by casting the repository's remoteApi to UserApi.
 */
package app.remote

import app.api.UserApi

class RepositoryFetcher(private val repository: SyncRepository) {
    suspend fun fetch() = (repository.remoteApi as UserApi).getProfile()
}
