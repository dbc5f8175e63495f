package app.user

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One value of the user preferences, picked by [kind] as SwitchMapper's cases 6 to 10 pick it: the
 * new-notification and new-gift flags (false when absent) and the three popup image urls ("").
 * Kinds 11 to 14 read the stored UserProfile (UserProfileState) as SwitchMapper's cases 13 to 16:
 * the profile (null when signed out), its artist themes, whether one is signed in, its id (null
 * when signed out).
 */
internal class EpisodeWrapper(private val data: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        data.collect { value ->
            if (kind >= 11) {
                val profile = value as UserProfile
                val signedIn = profile != UserProfile.getDefaultInstance()
                return@collect collector.emit(
                    when (kind) {
                        11 -> profile.takeIf { signedIn }
                        12 -> profile.artistThemesList.map { (it as ArtistThemeProto).let { t -> ArtistThemeData(t.imageUrl, t.id, t.name) } }
                        13 -> signedIn
                        else -> profile.id.takeIf { signedIn }
                    }
                )
            }
            val preferences = value as Preferences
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
