package app.search.artist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.model.Artist
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The picture viewer's state: the artists whose pictures it pages through, the page it opens on, zoom, download. */
data class ArtistViewerUiState(val artists: ArrayList<Artist>, val count: Int, val enabled: Boolean, val expanded: Boolean)

/**
 * The view model of the artists' picture viewer (ArtistListScreen): the pictures and options come with the
 * route's arguments ("artists", "count" = the first page, "enabled" = zoom, "expanded" = download).
 */
class ArtistSearchLambdas(savedStateHandle: SavedStateHandle) : ViewModel() {
    val uiState: StateFlow<ArtistViewerUiState> = MutableStateFlow(
        ArtistViewerUiState(
            savedStateHandle["artists"] ?: arrayListOf(),
            savedStateHandle["count"] ?: 0,
            savedStateHandle["enabled"] ?: true,
            savedStateHandle["expanded"] ?: false,
        )
    ).asStateFlow()
}
