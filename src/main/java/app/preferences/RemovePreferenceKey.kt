/*
 * Deletes the permissionsDeniedByUser entry from the given Preferences DataStore when invoked, as
 * a single suspending edit transaction.
 */
package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

class RemovePreferenceKey(
    private val store: DataStore<Preferences>
) {

    suspend operator fun invoke() {
        store.edit {
            // Removing a key that is not stored leaves the other preferences unchanged.
            it.remove(PreferenceKeys.permissionsDeniedByUser)
        }
    }
}
