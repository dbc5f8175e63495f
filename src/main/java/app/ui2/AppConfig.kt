package app.ui2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.model2.PageType
import app.user.SettingsKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The settings AppLinkResolver reads: the region stored with the user's server list (UserPreferencesRepository.updateStore). */
class AppConfig(userPreferences: DataStore<Preferences>) {
    /** Case is ignored; no region yet, or another one, is Unknown. */
    val pageTypeFlow: Flow<PageType> = userPreferences.data.map {
        val region = it[SettingsKeys.serverRegionKey].orEmpty()
        when {
            region.equals("KR", ignoreCase = true) -> PageType.Korea
            region.equals("GLOBAL", ignoreCase = true) -> PageType.Global
            else -> PageType.Unknown
        }
    }
}
