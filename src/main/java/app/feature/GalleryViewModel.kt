/*
 * Reads the lightbox route arguments from saved state once and exposes them as a read-only UI
 * state that never changes.
 */
package app.feature

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.compose.util.parseRouteArgs
import app.lightbox.navigation.LightBoxNavRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class GalleryViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val uiState: StateFlow<LightBoxUiState>

    init {
        val route = parseRouteArgs(savedStateHandle, LightBoxNavRoute::class)
        // Each URL string becomes a `Uri`, keeping route order so `initialPosition` still indexes
        // the same image.
        val uris = route.urls.map { Uri.parse(it) }
        uiState = MutableStateFlow(
            LightBoxUiState(route.initialPosition, ArrayList(uris), route.enabledZoom, route.enabledDownload)
        ).asStateFlow()
    }
}
