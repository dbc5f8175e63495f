package app.pages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import timber.log.Timber
import ads.SolroroAds as OfferwallManager
import app.error2.Errors
import app.model.CurrencyType as RalveNo
import app.model.RalveNoAmount
import app.model.AdFormat
import app.pagecache.VoteRepository
import app.pages.Show as ShowVotingState
import app.pages.VoteItemHost as VotingCompleteDialogState
import app.repository.FavoriteArtistRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

internal class VotingViewModel(
    val votingApi: FavoriteArtistRepository,
    val repository: VoteRepository,
    val adsProvider: OfferwallManager,
) : ViewModel() {

    /**
     * Changes go through update so that coroutines writing concurrently do not overwrite each
     * other's fields.
     */
    val uiState = MutableStateFlow(VotingUiState())
    val readonlyUiState = uiState.asStateFlow()
    /**
     * Every throwable is logged, but cancellations never reach the visible error list.
     */
    fun addError(throwable: Throwable) {
        Timber.d(throwable)
        if (throwable !is CancellationException) uiState.update { it.copy(errors = it.errors + throwable) }
    }

    /** The sheet has followed [event] (the live certificates after a vote): it leaves the list. */
    fun eventHandled(event: VotingUiEvent) = uiState.update { it.copy(events = it.events - event) }

    /** The sheet has shown [error]: it leaves the list, so each error is shown once. */
    fun errorShown(error: Throwable) = uiState.update { it.copy(errors = it.errors - error) }

    /** The voting sheet is closed (showVotingScreen's dismiss): the next sheet starts from a fresh state. */
    fun clear() = uiState.update { VotingUiState() }

    /**
     * The vote-complete dialog [dialog] is closed: it hides, and the vote's live certificates follow (the navigation
     * that submitVote holds back while the dialog offers the bonus).
     */
    fun resultDialogShown(dialog: VotingCompleteDialogState) {
        uiState.update { if (it.votingCompleteWithBonusDialogState == dialog) it.copy(votingCompleteWithBonusDialogState = VotingCompleteDialogHidden) else it }
        (dialog as? ShowVotingState)?.votingResult?.let { recordVote(it.voteId, it.candidateId, aggregating = true) }
    }

    /** The complete dialog's ad: an ad plays and its reward casts the vote's bonus (ShowAdsCoroutine). */
    fun showAd(dialog: ShowVotingState) {
        viewModelScope.launch { ShowAdsCoroutine(this@VotingViewModel, dialog, dialog.votingResult).invoke() }
    }

    /** A vote of [amount] that the [balance] does not cover: the not-enough-currency dialog. */
    fun showCurrencyDialog(amount: Long, balance: Long) = uiState.update { it.copy(currencyDialog = CurrencyDialogState.Shown(amount, balance)) }

    fun currencyDialogShown(dialog: CurrencyDialogState) =
        uiState.update { if (it.currencyDialog == dialog) it.copy(currencyDialog = CurrencyDialogState.Hidden) else it }

    /** The sheet's live certificates button: none yet shows the empty dialog, else they open (as after a vote). */
    fun onLiveCertificateClick(voteId: String, candidateId: String) {
        viewModelScope.launch {
            repository.fetchLiveCertificates(voteId).onFailure(::addError).onSuccess { certificates ->
                if (certificates.isEmpty()) uiState.update { it.copy(showEmptyLiveCertificateDialog = true) }
                else recordVote(voteId, candidateId, aggregating = false)
            }
        }
    }

    fun emptyLiveCertificateDialogShown() = uiState.update { it.copy(showEmptyLiveCertificateDialog = false) }

    fun recordVote(voteId: String, candidateId: String, aggregating: Boolean) {
        uiState.update {
            val event = NavigateToLiveCertificate(
                voteId = voteId,
                candidateId = candidateId,
                afterVote = aggregating,
            )

            it.copy(events = it.events + event)
        }
    }

    fun submitVote(
        voteId: String,
        candidateId: String,
        amount: Long,
        ralveNo: RalveNo,
        offerBonus: Boolean,
        hasAdPass: Boolean,
    ) {
        // Ignores repeated calls while a vote request is in flight.
        if (readonlyUiState.value.isVotingRequesting) return

        viewModelScope.launch {
            uiState.update { it.copy(isVotingRequesting = true) }
            // Aggregating failures open their own dialog instead of joining the error list.
            repository
                .fetchCandidateResult(voteId, candidateId, ralveNo, amount)
                .onFailure { throwable ->
                    if (throwable is Errors.Event.Aggregating) uiState.update { it.copy(showAggregatingDialog = true) }
                    else addError(throwable)
                }
                .onSuccess { result ->
                    viewModelScope.launch { votingApi.storeArtists() }

                    // Link sync runs in a separate coroutine so it doesn't delay clearing the
                    // request flag. With offerBonus, navigation waits for the completion dialog;
                    // otherwise it navigates at once with aggregating set.
                    if (offerBonus) uiState.update {
                        it.copy(votingCompleteWithBonusDialogState = ShowVotingState(result, hasAdPass))
                    } else {
                        recordVote(voteId, candidateId, aggregating = true)
                    }
                }
            // Reached after either outcome, re-enabling further votes.
            uiState.update { it.copy(isVotingRequesting = false) }
        }
    }

    fun submitBonusVote(
        voteId: String,
        requestId: String,
        voteType: AdFormat?,
        candidateId: String,
        ralveNoAmount: RalveNoAmount,

        ) {
        viewModelScope.launch {
            uiState.update { it.copy(isBonusVotingRequesting = true) }

            // Resends the original amount and currency, tagged with the reward's requestId.
            val result = repository.sendVote(
                voteId = voteId,
                bonusType = voteType,
                amount = ralveNoAmount.amount,
                candidateId = candidateId,
                ralveNo = ralveNoAmount.ralveNo,
                requestId = requestId,
            )
            result.onFailure { throwable ->
                Timber.d(throwable)
                if (throwable is Errors.Event.Aggregating) uiState.update {
                    it.copy(showAggregatingDialog = true)
                } else addError(throwable)
            }

            // The dialog shows twice the sent amount, e.g. 50 shown as 100. hasAdPass is true only
            // when no bonus type was given.
            if (result.isSuccess) uiState.update {
                it.copy(
                    votingBonusDialogState = BonusDialogState(
                        voteId = voteId,
                        candidateId = candidateId,
                        ralveNoAmount = ralveNoAmount.copy(amount = ralveNoAmount.amount * 2),
                        hasAdPass = voteType == null,
                    )
                )
            }
            uiState.update { it.copy(isBonusVotingRequesting = false) }
        }
    }
}
