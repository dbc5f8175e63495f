package app.currency.exchange

/** The exchange's complete dialog (RalveNoExchangeUIState): ShowExchangeCompleteDialog with the amount received. */
internal interface ExchangeCompleteDialogState
