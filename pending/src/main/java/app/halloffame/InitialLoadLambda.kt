/*
 * Adapts an ArtistStore into a suspend function of a CoroutineScope that runs one load per call
 * and ignores the scope.
 */
package app.halloffame

import app.ui.compose5.ArtistStore
import kotlinx.coroutines.CoroutineScope

internal class InitialLoadLambda(
    private val loader: ArtistStore,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.load()
    }
}
