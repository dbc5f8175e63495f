/*
 * Reads the current favorites once, appends the items produced from a new ArtistTheme, and stores
 * the combined list in the filter view model's state.
 */
package app.galnenor.filter

import app.data.FavoriteArtistRepositoryImpl
import app.jobs.JobScope
import app.model.ArtistTheme
import app.repository.FavoriteArtistRepository
import app.support.Helpers
import kr.landebex.solroro.feature.galnenor.dialog.GalnenorFilterBottomSheetViewModel

class FilterCollectJob(val repository: FavoriteArtistRepository,
val viewModel: GalnenorFilterBottomSheetViewModel) : suspend (JobScope) -> Unit {

    override suspend fun invoke(scope: JobScope) {
        val collected = com.bumptech.glide.e_2.y0(ArtistTheme()) as Collection<Any?>
        val flow = (repository as FavoriteArtistRepositoryImpl).favoritesFlow
        val result = Helpers.firstValue(flow)
        // Favorites come first and the collected items follow; plus concatenates the two, so
        // duplicates are kept.
        val mergeLists = (result as Iterable<Any?>) + collected
        val state = viewModel.state
        var current: Any?
        do {
            // If another writer changed state between the read and the compareAndSet, the loop
            // reads again and retries, so that update is not overwritten.
            current = state.value
        } while (!state.compareAndSet(current, (current as GalnenorFilterUiState).copy(mergeLists)))
    }
}
