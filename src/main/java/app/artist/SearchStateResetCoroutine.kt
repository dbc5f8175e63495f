/*
 * Resets only the artist search's selection to NoneState, keeping the keyword, theme and other
 * fields.
 */
package app.artist

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.searchartist.SearchArtistViewModel

class SearchStateResetCoroutine(val viewModel: SearchArtistViewModel) {
    fun run() = viewModel._uiState.update { it.copy(selectState = NoneState.instance) }
}
