package app.lightbox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.community.navigation2.ArtistList
import app.feature.GalleryViewModel
import app.model.Artist
import org.koin.androidx.compose.koinViewModel

/**
 * The other version's picture viewer route (LightBoxNavRoute) over its Koin view model: the viewer ([ArtistList])
 * pages through the route's pictures (each described by its address) from the given one, zooming and saving as the route allows.
 */
@Composable
fun LightBoxScreen(modifier: Modifier = Modifier, navigator: () -> Unit, viewModel: GalleryViewModel = koinViewModel()) {
    val state by viewModel.uiState.collectAsState()
    val pictures = state.images.mapTo(ArrayList()) { Artist("", "", it.toString(), "", "", it.toString(), "", "", 0L, 0L, false, false, 0) }
    ArtistList(modifier, pictures, state.initialPosition, state.enabledZoom, state.enabledDownload, navigator)
}
