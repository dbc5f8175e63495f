package popup

/** The coin exchange's completion dialog (CoinExchangeUiState): hidden ([PopupState]) or showing what was got ([ShowAmount]). */
interface ExchangeDialogState
