package popup

/** The notice after a report (the post detail's and the replies' states hold one each): shown with its message, or idle. */
sealed interface ReportConfirmDialogState {
    data class Show(val message: String) : ReportConfirmDialogState
    data object Idle : ReportConfirmDialogState
}
