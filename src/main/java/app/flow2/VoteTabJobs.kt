package app.flow2

import app.community.mapping.getArtistRelation
import app.model.Artist
import app.model.ArtistOrder
import app.model.EventBanner
import app.model.EvneRen
import app.vote.model.CertificateType
import app.vote.model.MyArtistVoteRate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update

// The vote tab's handlers that PopupViewModel's init names.

/** The favourite artists changed: the tab's artists follow, the favourite chosen. */
internal fun PopupViewModel.onArtistUpdate(evneRen: EvneRen) = state.update { it.copy(evneRen = evneRen, selectedArtist = evneRen.favorite) }

/** An artist of the selector chosen. */
fun PopupViewModel.selectArtist(artist: Artist) = state.update { it.copy(selectedArtist = artist) }

/**
 * The chosen artist with its standing among the favourites, each time the choice changes and again with each refresh signal:
 * what selectArtistCoroutine loads the artist's votes for.
 */
internal fun PopupViewModel.artistSelections(): Flow<Pair<String, ArtistOrder>> {
    fun VoteTabUiState.selection() = selectedArtist?.let { it.id to evneRen.getArtistRelation(it.id) }
    return merge(readOnlyState.map { it.selection() }.filterNotNull().distinctUntilChanged(), refreshSignal.mapNotNull { readOnlyState.value.selection() })
}

/** A vote of the chosen artist tapped: the user's share of its votes (DeferredFunctionAction kind 0). */
fun PopupViewModel.showVoteRate(rate: MyArtistVoteRate) = state.update { it.copy(voteRateDialogState = ShowVoteRate(rate)) }

/** The vote-rate dialog closed. */
fun PopupViewModel.hideVoteRate() = state.update { it.copy(voteRateDialogState = HideVoteRate) }

/** Another account (a later account value, with the refresh signal): its votes are loaded again. */
internal suspend fun PopupViewModel.onAccountRefresh(account: Any) = loadPopupList()

/** A filter type chosen, or the tab refreshed: the votes are loaded again. */
internal suspend fun PopupViewModel.onFilterTypeRefresh(type: CertificateType) = loadPopupList()

/** Comments switched on or off, or the tab refreshed: the votes (their comment counts) are loaded again. */
internal suspend fun PopupViewModel.onCommentFlagRefresh(enabled: Boolean) = loadPopupList()

/** The server's switch of votes' comments. */
internal fun PopupViewModel.onActivationsUpdate(enabled: Boolean) = state.update { it.copy(isVoteCommentEnabled = enabled) }

/** The popup to show of [dialog]: the first of the popups it shows, none while hidden. */
internal fun popupEventsFor(dialog: ScopeMarker): Flow<EventBanner> = (dialog as? ShowPopups)?.popups?.take(1)?.asFlow() ?: emptyFlow()

/** The favourite's theme ("" with none: every vote's), again with each refresh signal: the slide banners loadVoteFilterCoroutine loads. */
internal fun PopupViewModel.bannerThemes(): Flow<String> =
    combine(readOnlyState.map { it.evneRen.favorite?.themeId.orEmpty() }.distinctUntilChanged(), refreshSignal) { theme, _ -> theme }

/** The ids of the main banners shown (the ended votes' results), each time they change: updateBannersCoroutine's winner dialog. */
internal fun PopupViewModel.mainBannerIds(): Flow<List<String>> = readOnlyState.map { state -> state.eventBanners.map { it.id } }.distinctUntilChanged()
