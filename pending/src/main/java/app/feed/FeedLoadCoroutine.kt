package app.feed

import app.user.SwitchingFlow
import app.user.UserPreferencesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Throws NoSuchElementException if the wrapped flow completes without emitting anything.
 */
class FeedLoadCoroutine(
    val holder: UserPreferencesRepository
) {
    // Returns the first value emitted by the wrapped preferences data flow.
    suspend operator fun invoke(scope: CoroutineScope): Any? =
        SwitchingFlow(holder.userPreferences.data, 4).first()
}
