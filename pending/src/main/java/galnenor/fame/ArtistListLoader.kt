/*
 * Takes the first favorite artist list the repository emits and stores it as the filter sheet's
 * artist themes, leaving the other filter fields unchanged.
 */
package galnenor.fame

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.galnenor.fame.HallOfFameFilterBottomSheetViewModel
import app.repository.RepositoryHandle

internal suspend fun loadArtistList(
    source: RepositoryHandle,
    model: HallOfFameFilterBottomSheetViewModel,
) {
    val artistList = source.favoriteArtistList.first()
    model.mutableFilterState.update { it.copy(artistThemes = artistList) }
}
