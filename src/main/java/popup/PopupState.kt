package popup

/** The games' info dialog hidden (QuateLinMainUiState.infoDialogState); [ShowContents] shows it. */
object PopupState : MarkerInterfaceG
