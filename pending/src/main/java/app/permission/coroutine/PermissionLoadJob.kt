/*
 * Dispatches a LoadPermissionsAction to the permissions store, which it reaches by casting the
 * view model's channel dependency and that channel's store to concrete types.
 */
package app.permission.coroutine

import app.channel.ChannelViewModel
import app.datastore.PreferencesDataStore
import app.permission.action.LoadPermissionsAction
import app.ui5.updateStore
import kr.landebex.solroro.feature.permission.PermissionsViewModel

/**
 * Applies [LoadPermissionsAction] to the store reached through the view model's dependencies.
 */
internal class PermissionLoadJob(private val model: PermissionsViewModel) {
    suspend operator fun invoke() {
        // If either runtime type differs, these casts throw ClassCastException before any update
        // runs.
        val store = (model.dependencies.channel as ChannelViewModel)
            .store as PreferencesDataStore
        store.updateStore(LoadPermissionsAction())
    }
}
