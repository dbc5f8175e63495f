package app.flow2

import app.model.EventBanner
import app.model.EvneRen
import app.vote.model.CertificateType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.update

// The vote tab's handlers that PopupViewModel's init names (in no file; written from those calls).

/** The favourite artists changed: the tab's artists follow. */
internal fun PopupViewModel.onArtistUpdate(evneRen: EvneRen) = state.update { it.copy(evneRen = evneRen) }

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
