package app.pages

// The voting sheet's states and events, as VotingUiState's defaults name them.

/** An event the voting sheet consumes once (NavigateToLiveCertificate). */
interface VotingUiEvent

/** No vote-complete dialog is shown. */
object VotingCompleteDialogHidden : VoteItemHost

/** No bonus-vote dialog is shown. */
object BonusDialogHidden : PageMarker
