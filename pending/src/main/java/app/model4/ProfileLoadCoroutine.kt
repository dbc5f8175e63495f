package app.model4

import app.channel.ChannelViewModel
import app.user.UserPreferencesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Throws NoSuchElementException if the wrapped flow completes without emitting anything.
 */
class ProfileLoadCoroutine(
    val holder: UserPreferencesRepository
) {
    // Returns the first value emitted by the wrapped preferences data flow.
    suspend operator fun invoke(scope: CoroutineScope): Any? =
        ChannelViewModel(holder.userPreferences.data, 29).first()
}
