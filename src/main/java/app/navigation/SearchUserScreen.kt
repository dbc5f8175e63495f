package app.navigation

import androidx.compose.runtime.Composable
import app.screen.compose.SearchScreen
import org.koin.androidx.compose.koinViewModel
import search.ArtistSearchViewModel

/**
 * The other version's user search route (SearchUserRoute; the program's own is the friend list's search): the first
 * commit's [SearchScreen], the tapped user's id handed on to the transfer as the route's text argument.
 */
@Composable
fun SearchUserScreen(
    onNavigationClick: () -> Unit,
    navigateToTransfer: (String, String, String) -> Unit,
    handleError: (Throwable) -> Unit,
    viewModel: ArtistSearchViewModel = koinViewModel(),
) = SearchScreen(
    viewModel = viewModel,
    onNavigationClick = onNavigationClick,
    navigateToTransferSolroro = { id, nickname, image -> navigateToTransfer(id.toString(), nickname, image) },
    handleError = handleError,
)
