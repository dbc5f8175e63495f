package app.cheering

/** No candidate's vote sheet is shown (VoteDetailUiState.votingModalBottomSheetState; written from the screen's `HideCandidate -> Unit`). */
internal object HideCandidate : FlowEvent
