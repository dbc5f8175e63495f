/*
 * Wraps the keys given at construction in MergeSetLambda and applies it to the owner's preference
 * data store.
 */
package app.permission

import app.datastore.modifyPreferencesAsync
import app.preferences.MergeSetLambda
import app.remote.PermissionHolder

class KeyedRefreshJob(
    val owner: GuideViewModel, val keys: Set<PreferencesKey>
) {
    suspend fun refresh() {
        // Unchecked cast: a source that isn't a PermissionHolder throws ClassCastException.
        val settings = owner.source as PermissionHolder
        settings.preferences.dataStore.modifyPreferencesAsync(getValue = MergeSetLambda(keys))
    }
}
