package app.permission.coroutine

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
        val store = model.permissionDeps.store
        // An empty set is still applied, not skipped.
        store.updateStore(ApplyPermissionSet(selected))
    }
}
