package app.currency.exchange

/** The exchange's complete dialog while it is not shown (the state's start, and after its confirm). */
internal object ExchangeCompleteDialogHidden : ExchangeCompleteDialogState
