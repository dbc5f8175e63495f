package popup

/** The farm's package info dialog (MelmeTiaUiState.infoDialogState). */
interface InfoDialogState

/** No info dialog shown. */
object HiddenInfoDialog : InfoDialogState
