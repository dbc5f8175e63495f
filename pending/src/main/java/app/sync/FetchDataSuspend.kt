/*
 * Returns whatever awaitFirst yields for the repository's userPreferences data wrapped in a
 * SwitchingFlow with 2.
 */
package app.sync

import app.user.SwitchingFlow
import app.user.UserPreferencesRepository
import app.util.awaitFirst

suspend fun fetchDataSuspend(owner: UserPreferencesRepository): Any? {
    val flow = owner.userPreferences.data
    return awaitFirst(SwitchingFlow(flow, 2))
}
