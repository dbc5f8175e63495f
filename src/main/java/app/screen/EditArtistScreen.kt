/*
 * Hosts a two-destination navigation graph: the slots screen, which is the start destination, and
 * an artist search keyed by slot order. The search destination gets EvneRenViewModel from the
 * slots screen's back stack entry, so a picked artist lands in the same selection state the slots
 * screen shows, and then composeNavAction returns. The slots screen turns view-model navigation
 * flags into navigate calls, then resets them. It leaves through fragmentNavAction once
 * state.saved turns true. Its dialogs appear from state fields and route their confirmations
 * through EvneRenStateLambda.
 */
package app.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.paging.compose.collectAsLazyPagingItems
import app.artist.ArtistListType
import app.evneren.ui.ChangeFavoriteDialogShow
import app.evneren.ui.EvneRenActionRef
import app.evneren.ui.EvneRenStateLambda
import app.evneren.ui.RemoveSecondFavoriteDialogShow
import app.evneren.ui.RemoveThirdFavoriteDialogShow
import app.model.Artist
import app.model.EvneRen
import app.payment.ui.NetworkErrorState
import app.ui5.SearchArtistScreenContent
import button.PrimaryButton
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.lorvifen.evneren.EvneRenViewModel
import kr.landebex.solroro.feature.lorvifen.selectartist.SelectArtistViewModel
import kr.landebex.solroro.feature.searchartist.SearchArtistViewModel
import lorvifen.ui.NavBackStackEntryLookup
import selectartist.SelectArtistNavRoute

/**
 * The start route. The search destination also looks up its back stack entry by this string, so
 * the two must stay equal.
 */
private const val EVNEREN_ROUTE = "evneren"
/**
 * Prefix of the search route. route() builds paths from it, and they must match the pattern
 * registered below: order "1" with useAllThemes true gives "select_artist/1?USE_ALL_THEMES=true".
 */
private const val SELECT_ARTIST_ROUTE = "select_artist"

/** The select-artist route of SelectArtistNavRoute: the slot's order in the path, the themes as an option. */
private fun SelectArtistNavRoute.route() = "$SELECT_ARTIST_ROUTE/$artistOrder?USE_ALL_THEMES=$useAllThemes"

/**
 * Editing my artists (EditArtistFragment): the three favourite slots (EvneRenViewModel), and for a slot the artist
 * search (SelectArtistViewModel's order, SearchArtistViewModel's list) whose pick fills that slot.
 * fragmentNavAction leaves the screen, composeNavAction goes back inside it.
 */
@Composable
fun EditArtistScreen(
    navController: NavHostController,
    fragmentNavAction: () -> Unit,
    composeNavAction: () -> Unit,
    onNavigateToInquiry: () -> Unit,
) {
    // startDestination has to equal one of the routes registered in this builder, or the graph
    // cannot start.
    NavHost(navController = navController, startDestination = EVNEREN_ROUTE) {
        // hiltViewModel(entry) scopes the view model to this entry. It therefore lives on while
        // the search is pushed above it, and the search can fetch the same instance.
        composable(EVNEREN_ROUTE) { entry ->
            showEvneRenScreen(
                modifier = Modifier.fillMaxSize(),
                backStackEntry = entry,
                viewModel = hiltViewModel(entry),
                onBack = fragmentNavAction,
                navigateToSelectFavorite = { navController.navigate(SelectArtistNavRoute(artistOrder = "0").route()) },
                navigateToSelectSecondFavorite = { navController.navigate(SelectArtistNavRoute(artistOrder = "1").route()) },
                navigateToSelectThirdFavorite = { navController.navigate(SelectArtistNavRoute(artistOrder = "2").route()) },
                onSaved = fragmentNavAction,
            )
        }
        // artistOrder is a required path string. USE_ALL_THEMES is an optional query flag that
        // falls back to true when the path omits it.
        composable(
            "$SELECT_ARTIST_ROUTE/{artistOrder}?USE_ALL_THEMES={USE_ALL_THEMES}",
            arguments = listOf(
                navArgument("artistOrder") { type = NavType.StringType },
                navArgument("USE_ALL_THEMES") { type = NavType.BoolType; defaultValue = true },
            ),
        ) { entry ->
            val parent = remember(entry) { NavBackStackEntryLookup(navController).invoke(EVNEREN_ROUTE) }
            // Keyed to the slots screen's entry, so this is the instance that screen displays.
            // Taking it from this entry instead would create a separate copy whose changes never
            // reach the slots.
            val evneRenViewModel: EvneRenViewModel = hiltViewModel(parent)
            // Scoped to the search entry, so both view models are cleared once this destination is
            // popped.
            val selectViewModel: SelectArtistViewModel = hiltViewModel(entry)
            val searchViewModel: SearchArtistViewModel = hiltViewModel(entry)
            // The keyword, selected theme and selection state come from one state flow. Loading
            // and the theme list are separate flows.
            val state by searchViewModel.uiStateFlow.collectAsState()
            val isSearching by searchViewModel.isLoading.collectAsState()
            val themes by searchViewModel.themes.collectAsState()
            // The top bar sits above the search content, which fills the rest of the column.
            Column(Modifier.fillMaxSize()) {
                // Back here calls composeNavAction, which returns inside the graph rather than
                // leaving the screen.
                EditArtistTopBar(stringResource(R.string.edit_artist_select_title), composeNavAction)
                // When the search finds nothing, the empty content offers a button that opens the
                // inquiry.
                SearchArtistScreenContent(
                    modifier = Modifier.fillMaxSize(),
                    emptyContent = {
                        PrimaryButton(modifier = Modifier.padding(16.dp), text = stringResource(R.string.galnenor_search_artist_contact_support), onClick = onNavigateToInquiry)
                    },
                    keyword = state.keyword,
                    isSearching = isSearching,
                    artistThemes = themes,
                    selectedTheme = state.selectedTheme,
                    artists = searchViewModel.searchResults.collectAsLazyPagingItems(),
                    selectState = state.selectState,
                    listType = ArtistListType.Column,
                    onKeywordChange = searchViewModel::setSearchText,
                    onThemeSelect = searchViewModel::selectTheme,
                    onArtistClick = { artist ->
                        // The picked artist takes the slot of the order this route was opened for.
                        evneRenViewModel._selectedArtists.update { it.withSlot(selectViewModel.artistOrder, artist) }
                        composeNavAction()
                    },
                )
            }
        }
    }
}

/**
 * Chooses the branch by order string. "0" passes the artist in the second argument position of
 * EvneRen.copy, "1" in the third, and any other string, including "2", in the fourth. The trailing
 * numbers are passed as they stand.
 */
private fun EvneRen.withSlot(order: String, artist: Artist): EvneRen = when (order) {
    "0" -> EvneRen.copy(this, artist, null, null, 6)
    "1" -> EvneRen.copy(this, null, artist, null, 5)
    else -> EvneRen.copy(this, null, null, artist, 3)
}

/**
 * The back label and a bold title in one padded row. The search destination and the slots screen
 * both use it.
 */
@Composable
private fun EditArtistTopBar(title: String, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp)) {
        // The test tag lets UI tests find the back label.
        Text(stringResource(R.string.channel_back), Modifier.clickable(onClick = onBack).testTag("editArtistBack"))
        Text(title, Modifier.padding(start = 16.dp), fontWeight = FontWeight.Bold, fontSize = 18.sp)
    }
}

/**
 * My artists: the favourite and the second and third slots. A slot's tap changes the favourite (after asking),
 * opens the search for an empty slot or asks before emptying a filled one; save stores the three, then leaves.
 */
@Composable
fun showEvneRenScreen(
    modifier: Modifier,
    backStackEntry: NavBackStackEntry,
    viewModel: EvneRenViewModel,
    onBack: () -> Unit,
    navigateToSelectFavorite: () -> Unit,
    navigateToSelectSecondFavorite: () -> Unit,
    navigateToSelectThirdFavorite: () -> Unit,
    onSaved: () -> Unit,
) {
    // The screen state holds the navigation flags, the dialog states, the save progress and the
    // network error.
    val state by viewModel.uiState.collectAsState()
    // The three current slot artists, each of which may be null.
    val artists by viewModel.selectedArtistState.collectAsState()
    // This flag gates the save button.
    val changed by viewModel.evneRenInfoList.collectAsState()
    // Each navigation flag opens its picker once; the flags are cleared together.
    LaunchedEffect(state.navigateToSelectFavorite, state.navigateToSelectSecondFavorite, state.navigateToSelectThirdFavorite) {
        // The first true flag wins in this order. If the first and second are both set, only the
        // favourite picker opens before all flags are reset.
        when {
            state.navigateToSelectFavorite -> navigateToSelectFavorite()
            state.navigateToSelectSecondFavorite -> navigateToSelectSecondFavorite()
            state.navigateToSelectThirdFavorite -> navigateToSelectThirdFavorite()
            else -> return@LaunchedEffect
        }
        // This runs only after a navigation. The else branch returns early, so the view model is
        // not asked to reset when nothing was set.
        viewModel.resetNavigation()
    }
    // The effect restarts whenever saved changes and leaves only when it is true.
    LaunchedEffect(state.saved) { if (state.saved) onSaved() }
    // The slots, the error line and the save button stack in one column under the top bar.
    Column(modifier) {
        // Back at this level calls fragmentNavAction and exits the whole screen.
        EditArtistTopBar(stringResource(R.string.edit_artist_title), onBack)
        // Each slot passes the same view model to EvneRenActionRef with its own index: 1, 2 or 3.
        EvneRenSlot(stringResource(R.string.edit_artist_favorite), artists.favorite, EvneRenActionRef(viewModel, 1))
        EvneRenSlot(stringResource(R.string.edit_artist_second), artists.secondFavorite, EvneRenActionRef(viewModel, 2))
        EvneRenSlot(stringResource(R.string.edit_artist_third), artists.thirdFavorite, EvneRenActionRef(viewModel, 3))
        // Any network error state other than None shows the failure line. Tapping it goes through
        // EvneRenActionRef with index 0.
        if (state.networkErrorState != NetworkErrorState.None) {
            Text(stringResource(R.string.edit_artist_save_failed), Modifier.padding(16.dp).clickable(onClick = EvneRenActionRef(viewModel, 0)))
        }
        // Save is enabled only when something changed and no save is running, so a second tap
        // during a save cannot fire.
        Button(
            onClick = EvneRenActionRef(viewModel, 4),
            enabled = changed && !state.isSaving,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) { Text(stringResource(R.string.edit_artist_save)) }
    }
    (state.changeFavoriteDialogState as? ChangeFavoriteDialogShow)?.let {
        // Shown only while the state is ChangeFavoriteDialogShow, and it names that state's
        // artist. Confirm goes through EvneRenStateLambda index 0, and cancel hides the dialogs.
        EvneRenDialog(stringResource(R.string.edit_artist_change_favorite, it.artist.name), EvneRenStateLambda(viewModel, 0), viewModel::hideDialogs)
    }
    (state.removeSecondFavoriteDialogState as? RemoveSecondFavoriteDialogShow)?.let {
        // Shown only while the second slot's removal state is Show. Confirm uses
        // EvneRenStateLambda index 1.
        EvneRenDialog(stringResource(R.string.edit_artist_remove, it.artist.name), EvneRenStateLambda(viewModel, 1), viewModel::hideDialogs)
    }
    (state.removeThirdFavoriteDialogState as? RemoveThirdFavoriteDialogShow)?.let {
        // Shown only while the third slot's removal state is Show. Confirm uses EvneRenStateLambda
        // index 2. Because the three checks are independent, several of these dialogs can be drawn
        // together.
        EvneRenDialog(stringResource(R.string.edit_artist_remove, it.artist.name), EvneRenStateLambda(viewModel, 2), viewModel::hideDialogs)
    }
}

/**
 * One slot row with a divider below it.
 */
@Composable
private fun EvneRenSlot(label: String, artist: Artist?, onClick: () -> Unit) {
    // The whole row is the tap target. The label doubles as its test tag, so the three labels need
    // to differ for tests to tell the rows apart.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp).testTag(label)) {
        Text(label, fontSize = 12.sp)
        // An empty slot shows the placeholder string in place of a name.
        Text(artist?.name ?: stringResource(R.string.edit_artist_empty), fontWeight = FontWeight.Bold)
    }
    // The divider sits outside the clickable column, so it takes no taps.
    HorizontalDivider()
}

/**
 * A two-button confirmation that holds only text.
 */
@Composable
private fun EvneRenDialog(text: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Tapping outside and pressing cancel both call onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(text) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.edit_artist_confirm)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.edit_artist_cancel)) } },
    )
}
