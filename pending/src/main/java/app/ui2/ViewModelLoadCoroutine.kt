/*
 * Runs saveThemes then fetchFavoriteIds on the same repository, passing each failure to
 * handleError without skipping the second call.
 */
package app.ui2

import app.repository.FavoriteArtistRepository
import kr.landebex.solroro.MainActivityViewModel

suspend fun ViewModelLoadCoroutine(viewModel: MainActivityViewModel) {
    (viewModel.userProfile as FavoriteArtistRepository).saveThemes().onFailure { viewModel.handleError(it) }
    (viewModel.userProfile as FavoriteArtistRepository).fetchFavoriteIds().onFailure { viewModel.handleError(it) }
}
