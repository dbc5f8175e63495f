package app.ads4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data3.UsersRepository
import app.navigation.solroro.PageKind
import app.remote.UserRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The other version's app-root view model (its callers: RootGraphContent, handleArtistEffects, navigationEffect,
 * and its frame CaseContinuation1). Koin's factory 25 hands it five repositories; these are the two its callers use: the user's state the
 * main navigator reads, and the server's user calls (users/status, users/rating).
 */
class HomeViewModel(
    val userRepository: UserRepository,
    private val users: UsersRepository,
) : ViewModel() {
    val appUiState = MutableStateFlow(SolroroAppUiState(false, false, false, false, emptyList(), emptyList()))
    val stateFlow: StateFlow<SolroroAppUiState> = appUiState.asStateFlow()

    /** Each top-level page shown reads the user's status again (CaseContinuation1): may the app ask for a rating, are there new terms. */
    fun onPresentPageChanged(page: PageKind?) {
        if (page == null) return
        viewModelScope.launch {
            runCatching { users.getStatistics() }.onFailure(::reportError).onSuccess { status ->
                appUiState.update { it.copy(canAppRating = status.appRating == 0L) }
                if (status.termsList.isNotEmpty()) {
                    appUiState.update { it.copy(events = it.events - CommunityCommentItemCompanion + CommunityCommentItemCompanion) }
                }
            }
        }
    }

    /** Asks for the rating sheet, only while the user has not rated the app. */
    fun showAppRatingDialog() = appUiState.update { it.copy(showAppRatingDialog = it.canAppRating) }

    fun appRatingDialogShown() = appUiState.update { it.copy(showAppRatingDialog = false) }

    /** Sends the rating (users/rating); then the thanks, and a best rating opens the store page. */
    fun sendAppRating(rating: Int) {
        appUiState.update { it.copy(showAppRatingDialog = false) }
        viewModelScope.launch {
            runCatching { users.deleteUserById(rating.toLong()) }.onFailure(::reportError).onSuccess {
                appUiState.update {
                    it.copy(canAppRating = false, showAppRatingConfirmDialog = true,
                        events = if (rating == 5) it.events + NetworkCommunityReply else it.events)
                }
            }
        }
    }

    fun appRatingConfirmDialogShown() = appUiState.update { it.copy(showAppRatingConfirmDialog = false) }

    /** The reset-artist notice closed: the artist edit opens. */
    fun invalidArtistDialogShown() =
        appUiState.update { it.copy(showInvalidArtistDialog = false, events = it.events + NetworkCommunityReplySerializer) }

    /** The first event was acted on (navigationEffect). */
    fun close() = appUiState.update { it.copy(events = it.events.drop(1)) }

    fun errorShown(error: Throwable) = appUiState.update { it.copy(errors = it.errors - error) }

    private fun reportError(error: Throwable) {
        Timber.e(error)
        if (error !is CancellationException) appUiState.update { it.copy(errors = it.errors + error) }
    }
}
