/*
 * Holds the voting sheet's whole state as one immutable value: request flags, which dialogs show,
 * and queued events and errors that the view model appends and removes once handled.
 */
package app.pages

import app.pages.VoteItemHost as VotingCompleteDialogState

internal data class VotingUiState(
    val isVotingRequesting: Boolean = false,
    val isBonusVotingRequesting: Boolean = false,
    val votingCompleteWithBonusDialogState: VotingCompleteDialogState = VotingCompleteDialogHidden,
    val votingBonusDialogState: PageMarker = BonusDialogHidden,
    val showAggregatingDialog: Boolean = false,
    val showEmptyLiveCertificateDialog: Boolean = false,
    val events: List<VotingUiEvent> = emptyList(),
    val errors: List<Throwable> = emptyList(),
    val currencyDialog: CurrencyDialogState = CurrencyDialogState.Hidden,
)
