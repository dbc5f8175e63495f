package app.ads4

/** Which ad dialog the other version's app root shows: today's limit reached (ShowAdCompleteDialog) or the wait between ads. */
interface AdDialogState {
    /** No ad dialog (MainAdUiState's adExceptionDialogState at rest). */
    object Closed : AdDialogState
}
