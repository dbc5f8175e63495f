package popup

/** The games' info dialog hidden (QuateLinMainUiState.infoDialogState; [ShowContents] shows it), and the coin exchange's completion dialog hidden. */
object PopupState : MarkerInterfaceG, ExchangeDialogState
