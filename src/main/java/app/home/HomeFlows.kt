package app.home

import androidx.lifecycle.viewModelScope
import app.model.Artist
import app.model.EvneRen
import app.model.Galnenor
import galnenor.ui.toGalnenor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The flows of HomeViewModel's constructor over the user's favourite artists.
 */

/** The theme ids of the favourite artists, in slot order; an empty slot is left out (the artists counter). */
fun artistThemeIds(evneRen: Flow<EvneRen>): Flow<List<String>> =
    evneRen.map { listOfNotNull(it.favorite, it.secondFavorite, it.thirdFavorite).map { artist: Artist -> artist.themeId } }

private val HomeViewModel.tabState get() = inquiryState.map { it as HomeTabUiState }

/**
 * The funding list: on a funding refresh, the server's fundings of the artists (ItemsEmitTask),
 * each shown with its comments while the galnenor reply switch is on.
 */
fun fandings(viewModel: HomeViewModel, artists: Flow<List<String>>, galnenorReply: Flow<Boolean>): Flow<List<Galnenor>> =
    combine(
        combineTransform(viewModel.tabState.map { it.isLiveGalnenorRefreshing }.distinctUntilChanged(), artists, ItemsEmitTask(viewModel)),
        galnenorReply,
    ) { list, replyOn -> list.map { (item, currency) -> item.toGalnenor(currency).also { it.commentEnable = replyOn } } }

fun isEmptyList(list: Flow<*>): Flow<Boolean> = list.map { (it as List<*>).isEmpty() }

/** Artists that arrive start both refreshes (RefreshStateLambda); a banner refresh loads their banners (SelectionCombiner). */
@Suppress("UNCHECKED_CAST")
fun startCollectors(viewModel: HomeViewModel, artists: Flow<List<String>>) {
    artists.onEach(RefreshStateLambda(viewModel, null) as suspend (List<String>) -> Unit).launchIn(viewModel.viewModelScope)
    val selectionCombiner = SelectionCombiner(viewModel)
    combine(viewModel.tabState.map { it.isEventBannerRefreshing }.distinctUntilChanged(), artists) { isRefresh, items -> selectionCombiner(isRefresh, items) }
        .launchIn(viewModel.viewModelScope)
}
