/*
 * Forwards a suspending reload request to the store's load call.
 */
package app.question

import app.ui.compose5.ArtistStore

class ReloadSuspendLambda(
    private val repository: ArtistStore
) {
    suspend fun reload() {
        repository.load()
    }
}
