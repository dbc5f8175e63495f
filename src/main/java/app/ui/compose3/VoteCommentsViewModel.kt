/*
 * Keeps the state of one vote's comment screen in one MutableStateFlow, seeded from the route
 * arguments and exposed to the UI only as a read-only StateFlow. Paged comments come from
 * dependencies, with load errors sent to addError. Each hide and clear method copies one field
 * back to its idle value. Initializers and init blocks run in source order, so uiState and voteId
 * exist before readOnlyUiState and comments use them.
 */
package app.ui.compose3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import api.ApiErrorHandler
import app.protocol.VoteCommentsNavRoute
import community.CommunityRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import routing.parseRouteArgs
import popup.NoCleanCampaignCommentDialog
import popup.NoCommentDialog
import popup.NoRepeatReportDialog
import popup.NoReportConfirmDialog
import reporting.ReportDialogHidden as NoReportDialog

@HiltViewModel
class VoteCommentsViewModel
@Inject
constructor(
    savedStateHandle: SavedStateHandle,
    val dependencies: ApiErrorHandler,
    val commentRepository: CommunityRepository,
) : ViewModel() {
    // Set once from the route arguments in the first init block; comments reads it when built.
    val voteId: String

    private val uiState: MutableStateFlow<VoteCommentsUiState>

    init {
        val navArgs = savedStateHandle.parseRouteArgs<VoteCommentsNavRoute>()
        voteId = navArgs.voteId
        uiState = MutableStateFlow(
            VoteCommentsUiState(
                backgroundColor = navArgs.topBackgroundColor,
                title = navArgs.title,
                inputText = "",
                isCommentSending = false,
                cleanCampaignCommentDialogState = NoCleanCampaignCommentDialog,
                showBanWordDialog = false,
                deleteCommentDialogState = NoCommentDialog,
                reportDialogState = NoReportDialog,
                reportContentConfirmDialogState = NoReportConfirmDialog,
                repeatReportUserBlockDialogState = NoRepeatReportDialog,
                solroroAdminIds = setOf(),
                event = NoEvent,
                errors = listOf(),
            )
        )
    }

    val readOnlyUiState: StateFlow<VoteCommentsUiState> = uiState.asStateFlow()

    // cachedIn keeps loaded pages in viewModelScope, so a new collector reuses them instead of
    // loading again.
    val comments = dependencies.getVoteComments(voteId, ::addError).cachedIn(viewModelScope)

    // Every throwable is logged; a CancellationException is not appended, so cancelled coroutines
    // add nothing to errors.
    fun addError(t: Throwable) {
        Timber.e(t)
        if (t !is CancellationException) {
            // update retries its copy until the compare-and-set wins, so concurrent callers do not
            // lose each other's changes.
            uiState.update {
                it.copy(
                    errors = it.errors + t
                )
            }
        }
    }

    // Resets the one-shot event to NoEvent; callers invoke it after acting on the event so it is
    // not handled twice.
    fun clearEvent() {
        uiState.update {
            it.copy(
                event = NoEvent,
            )
        }
    }

    fun hideDeleteDialog() {
        uiState.update {
            it.copy(
                deleteCommentDialogState = NoCommentDialog
            )
        }
    }

    fun hideRepeatReportDialog() {
        uiState.update {
            it.copy(
                repeatReportUserBlockDialogState = NoRepeatReportDialog,
            )
        }
    }

    fun hideReportDialog() {
        uiState.update {
            it.copy(
                reportDialogState = NoReportDialog,
            )
        }
    }

    // Fetched once per ViewModel. Until it succeeds solroroAdminIds stays empty, and a failure only
    // records an error without retrying.
    init {
        viewModelScope.launch {
            commentRepository.getSolroroAdminIds()
                .onSuccess { adminIds ->
                    uiState.update { it.copy(solroroAdminIds = adminIds) }
                }
                .onFailure(::addError)
        }
    }
}
