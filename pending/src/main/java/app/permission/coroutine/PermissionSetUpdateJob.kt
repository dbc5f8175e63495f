package app.permission.coroutine

import app.channel.ChannelViewModel
import app.datastore.PreferencesDataStore
import app.permission.action.ApplyPermissionSet
import app.ui5.updateStore
import kr.landebex.solroro.feature.permission.PermissionsViewModel

/**
 * Applies [ApplyPermissionSet] with the [selected] set to the store reached through the
 * view model's dependencies.
 */
internal class PermissionSetUpdateJob(
    private val model: PermissionsViewModel,
    private val selected: Set<String>,
) {
    suspend operator fun invoke() {
        // Both casts throw ClassCastException if the channel is not a ChannelViewModel or its
        // store is not a PreferencesDataStore.
        val store = (model.dependencies.channel as ChannelViewModel)
            .store as PreferencesDataStore
        // An empty set is still applied, not skipped.
        store.updateStore(ApplyPermissionSet(selected))
    }
}
