package popup

import network.model.NetworkInfoPopup

/** The farm's package info dialog (MelmeTiaUiState.infoDialogState). */
interface InfoDialogState

/** No info dialog shown. */
object HiddenInfoDialog : InfoDialogState

/** A package's info popup, as the server gave it. */
data class ShowPackageInfo(val info: NetworkInfoPopup) : InfoDialogState
