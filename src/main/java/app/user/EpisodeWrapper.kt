package app.user

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One value of the user preferences, picked by [kind] as SwitchMapper's cases 6 to 10 pick it: the
 * new-notification and new-gift flags (false when absent) and the three popup image urls ("").
 */
internal class EpisodeWrapper(private val data: Flow<Preferences>, private val kind: Int) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        data.collect { preferences ->
            collector.emit(
                when (kind) {
                    6 -> preferences[SettingsKeys.hasNewNotificationKey] ?: false
                    7 -> preferences[SettingsKeys.hasNewGiftsKey] ?: false
                    8 -> preferences[SettingsKeys.attendancePopupImageUrlKey] ?: ""
                    9 -> preferences[SettingsKeys.galnenorPopupImageUrlKey] ?: ""
                    else -> preferences[SettingsKeys.adRewardPopupImageUrlKey] ?: ""
                }
            )
        }
    }
}
