/*
 * Has the same shape as the initial load: each call runs one ArtistStore load and leaves the given
 * scope unused.
 */
package app.halloffame

import app.ui.compose5.ArtistStore
import kotlinx.coroutines.CoroutineScope

internal class PeriodicRefreshLambda(
    private val loader: ArtistStore,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.load()
    }
}
