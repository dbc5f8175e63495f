/*
 * Wraps a Preferences store and two proto stores, exposing flows built over their data and a
 * suspend sync that resets all three stores.
 */
package app.user

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

class UserDataRepository(
    val profileStore: DataStore<Preferences>,
    val termsStore: DataStore<SessionInfo>,
    val statusStore: DataStore<UserStatus>,
) {
    val profileFlow = ro.w_2.n(MappedStoreFlow(profileStore.data, 8))
    val termsFlow = ro.w_2.n(MappedStoreFlow(profileStore.data, 9))
    val statusFlow = ro.w_2.n(MappedStoreFlow(profileStore.data, 10))

    init {
        // Built but never kept.
        ro.w_2.n(MappedStoreFlow(profileStore.data, 11))
    }

    val serverFlow = ro.w_2.n(MappedStoreFlow(profileStore.data, 12))
    val statusFlowB = ro.w_2.n(MappedStoreFlow(statusStore.data, 13))
    val termsFlowB = ro.w_2.n(MappedStoreFlow(termsStore.data, 14))

    suspend fun sync() {
        // Each store is reset in its own transaction, in this order, so a failure partway leaves
        // earlier stores cleared and later ones untouched.
        profileStore.edit { it.clear() }
        statusStore.updateData { UserStatus.getDefaultInstance() }
        termsStore.updateData { SessionInfo.getDefaultInstance() }
    }
}
