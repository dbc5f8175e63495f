/*
 * Fetches themes from the remote API, maps them to display items, and replaces the tag database's
 * stored set with them.
 */
package app.remote

import app.profile.ui.toDisplayItem

class RatesSyncLambda(private val config: SyncRepository) {

    suspend operator fun invoke() {
        val remotes = config.remoteApi.getThemes().map { it.toDisplayItem() }


        config.tagDatabase.store.update {
            replace(remotes)
        }
    }

}
