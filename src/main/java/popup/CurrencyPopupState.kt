package popup

/** The not-enough-currency dialog: hidden, or shown for a currency ([ShowCurrency]). */
interface CurrencyPopupState

typealias NotEnoughRalveNoDialogState = CurrencyPopupState

object DialogHidden : CurrencyPopupState
