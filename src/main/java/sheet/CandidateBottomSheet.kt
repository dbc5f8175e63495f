/*
 * Puts one candidate's voting UI in a fully expanded modal sheet and reacts to the voting view
 * model's state. It shows a loading overlay while a request runs and the ended dialog when the
 * state asks for it. One-shot events and errors are taken from the head of their lists. Both view
 * models are keyed by vote id and candidate id, so each candidate gets its own instances.
 */
package sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.pages.NavigateToLiveCertificate
import app.pages.VotingViewModel
import app.vote.VoteViewModel
import app.vote.model.Input
import app.vote.model.VotingInfo
import app.vote.ui2.VoteScreens
import loading.LoadingIndicator
import org.koin.androidx.compose.koinViewModel
import votedialog.VoteEndedDialog

/**
 * The vote sheet of one candidate (the vote detail's ShowCandidate): the amount sheet (VoteScreens.showVoteScreen over
 * the user's holding and the vote's daily limit), whose vote [votingViewModel] casts. A counted vote refreshes the
 * detail and opens the vote's live certificates; a vote that has ended meanwhile shows the ended dialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CandidateBottomSheet(
    candidate: VotingInfo,
    isVotable: Boolean,
    onDismissRequest: () -> Unit,
    navigateToMelmeTiaPackage: () -> Unit,
    onRefresh: () -> Unit,
    navigateToLiveCertificate: (String) -> Unit,
    handleError: (Throwable) -> Unit,
    votingViewModel: VotingViewModel = koinViewModel(key = "voting:${candidate.voteId}:${candidate.candidateId}"),
    amountViewModel: VoteViewModel = koinViewModel(key = "amount:${candidate.voteId}:${candidate.candidateId}"),
) {
    // Collection follows the lifecycle, so the state stops updating while the screen is below
    // started.
    val uiState by votingViewModel.readonlyUiState.collectAsStateWithLifecycle()
    // skipPartiallyExpanded opens the sheet at full height at once, with no half-open stop.
    ModalBottomSheet(onDismissRequest, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        // A type that is not an Input falls back to an Input with no entries. Voting is disabled
        // while a request is in flight, so this button cannot send a second vote meanwhile.
        VoteScreens.showVoteScreen(
            viewModel = amountViewModel,
            type = candidate.type as? Input ?: Input(null, emptyList()),
            ralveNo = candidate.ralveNo,
            imageUrl = candidate.imageUrl,
            title = candidate.title,
            voteEnabled = isVotable && !uiState.isVotingRequesting,
            onMelmeTiaClick = navigateToMelmeTiaPackage,
            onVotingClick = { amount ->
                votingViewModel.submitVote(candidate.voteId, candidate.candidateId, amount, candidate.ralveNo, offerBonus = false,
                    hasAdPass = candidate.hasAdPass)
            },
        )
    }
    // The indicator is drawn outside the sheet's content, after it.
    if (uiState.isVotingRequesting) {
        LoadingIndicator()
    }
    if (uiState.showAggregatingDialog) {
        // Confirming the dialog refreshes the detail before closing the sheet.
        VoteEndedDialog {
            onRefresh()
            onDismissRequest()
        }
    }
    // Only the first event is looked at, so a later event waits until this one is no longer first.
    val event = uiState.events.firstOrNull()
    if (event is NavigateToLiveCertificate) {
        // Keyed on the event, so the block runs once for each event instance however often the
        // sheet recomposes. Marking the event handled comes before refreshing, closing and
        // navigating.
        LaunchedEffect(event) {
            votingViewModel.eventHandled(event)
            onRefresh()
            onDismissRequest()
            navigateToLiveCertificate(event.voteId)
        }
    }
    val error = uiState.errors.firstOrNull()
    if (error != null) {
        // handleError runs before errorShown, so the caller gets the error before the view model
        // is told it was shown.
        LaunchedEffect(error) {
            handleError(error)
            votingViewModel.errorShown(error)
        }
    }
}
