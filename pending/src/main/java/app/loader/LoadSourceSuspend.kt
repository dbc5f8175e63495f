/*
 * Collects every string emitted by the preferences' deniedPermissionsFlow into one list,
 * suspending until that flow completes.
 */
package app.loader

import app.preferences.AppPreferences
import kotlinx.coroutines.flow.toList

class LoadSourceSuspend(
    private val source: AppPreferences
) {

    suspend fun load(): List<String> {
        return source.deniedPermissionsFlow.toList()
    }
}
