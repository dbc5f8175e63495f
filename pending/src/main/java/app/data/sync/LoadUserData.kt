/*
 * Returns DataBindingUtils.firstValue applied to the user preferences data flow wrapped in
 * SwitchingFlow with argument 3.
 */
package app.data.sync

import app.flow.DataBindingUtils
import app.user.SwitchingFlow
import app.user.UserPreferencesRepository

suspend fun loadUserData(dataSource: UserPreferencesRepository) =
    DataBindingUtils.firstValue(SwitchingFlow(dataSource.userPreferences.data, 3))
