/*
 * Refreshes the repository cache and calls resetState if the refresh fails; success leaves the
 * state unchanged.
 */
package inactive.screen

import kr.landebex.solroro.feature.inactive.InactiveIdViewModel
import app.repository.FavoriteArtistRepository

suspend fun checkLogin(model: InactiveIdViewModel) {
    val result = (model.repository as FavoriteArtistRepository).refreshCache()
    if (result.exceptionOrNull() != null) model.resetState()
}
