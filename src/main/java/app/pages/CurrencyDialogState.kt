package app.pages

/** The voting sheet's not-enough-currency dialog (showVotingScreen): hidden, or shown with the [amount] needed and the [balance] held. */
sealed interface CurrencyDialogState {
    data object Hidden : CurrencyDialogState

    data class Shown(val amount: Long, val balance: Long) : CurrencyDialogState
}
